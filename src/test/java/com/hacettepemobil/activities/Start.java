package com.hacettepemobil.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.sun.net.httpserver.*;
import org.robolectric.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;

/** Starts the app as a user does, on the sample document of stubs/ where asked. */
final class Start
{
	/** MainActivity, with stubs/veri.json saved by an earlier update if saved. */
	static MainActivity main(boolean saved) throws Exception
	{
		if(saved)
			Files.copy(Paths.get("stubs/veri.json"), new File(RuntimeEnvironment.getApplication().getFilesDir(), "veri.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
		// setup() runs the activity through create, start and resume, so its views exist.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks a button of the activity and starts what it asked for, which must be a type. */
	static <T extends Activity> T open(Activity from, int button, Class<T> type)
	{
		from.findViewById(button).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		// If the click started nothing, the intent is null and this line throws.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(View view, int id)
	{
		return ((TextView)view.findViewById(id)).getText().toString();
	}

	static void idle()
	{
		// This runs what is queued on the main looper, such as pager and dialog work.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Serves body on a loopback port and returns its url. */
	static String serve(final byte[] body) throws Exception
	{
		// Port 0 lets the system choose a free port; backlog 0 means the default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// An empty body gives length 0, which this server sends chunked.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// The context "/" answers every path, so the "/veri.json" path only shapes the url.
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/veri.json";
	}
}
