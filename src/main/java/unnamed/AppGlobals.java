/*
 * Static state that load fills at each MainActivity start and parse replaces after a fetch: the
 * announcement and term lists, the whole JSON document for screens that read other keys, the url
 * settings and two display values. strings, read, getUrl and isNetworkAvailable are small helpers
 * for the screens and for DataFetchActivity.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Scanner;

/**
 * What every screen reads: the url settings, the display and the data document saved by
 * DataFetchActivity as veri.json.
 */
public final class AppGlobals
{
	public static ArrayList announcements = new ArrayList();
	public static ArrayList terms = new ArrayList();
	public static JSONObject data = new JSONObject();
	public static Properties urls = new Properties();
	public static int sdkVersion;
	public static int screenHeight;

	public static void load(Context context)
	{
		sdkVersion = Build.VERSION.SDK_INT;
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		// These three are reset before the read, so a missing or unreadable veri.json leaves empty
		// lists rather than the previous ones.
		announcements = new ArrayList();
		terms = new ArrayList();
		data = new JSONObject();
		try
		{
			// urls is read first in the same try, so a missing veri.json still leaves the url
			// settings loaded. urls itself is not cleared between loads.
			urls.load(context.getAssets().open("urls.properties"));
			parse(read(new FileInputStream(new File(context.getFilesDir(), "veri.json"))));
		}
		catch(Exception ex)
		{
			// No document saved yet: the screens stay empty until an update.
		}
	}

	/**
	 * Reads a whole document; the lists change only when all of it could be read.
	 */
	public static void parse(String text) throws Exception
	{
		JSONObject document = new JSONObject(text);
		ArrayList announcementList = new ArrayList();
		// get* calls throw on a missing key or a wrong type. This is what makes DataFetchActivity
		// reject a document before it is written to veri.json.
		JSONArray list = document.getJSONArray("announcements");
		for(int i = 0; i < list.length(); i++)
		{
			JSONObject a = list.getJSONObject(i);
			announcementList.add(new Announcement(a.getString("id"), a.getInt("category"), a.getString("title"), a.getString("description"), a.getString("date"), a.getString("link")));
		}
		ArrayList termList = new ArrayList();
		list = document.getJSONArray("terms");
		for(int i = 0; i < list.length(); i++)
			termList.add(new Term(list.getJSONObject(i).getInt("code"), strings(list.getJSONObject(i).getJSONArray("events"))));
		announcements = announcementList;
		terms = termList;
		data = document;
	}

	public static ArrayList<String> strings(JSONArray array)
	{
		ArrayList<String> list = new ArrayList<String>();
		// A null array, as optJSONArray returns for a missing key, gives an empty list, so callers
		// need no null check.
		for(int i = 0; array != null && i < array.length(); i++)
			list.add(array.optString(i));
		return list;
	}

	public static String read(InputStream in)
	{
		// \\A matches only at the start of the input, so the whole stream is one token. An empty
		// stream has no token and gives an empty string. Closing the scanner closes the stream
		// too.
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		String text = scanner.hasNext() ? scanner.next() : "";
		scanner.close();
		return text;
	}

	public static String getUrl(String key)
	{
		return urls.getProperty(key);
	}

	public static boolean isNetworkAvailable(Context context)
	{
		NetworkInfo info = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network gives null, which counts as unavailable.
		return info != null && info.isConnected();
	}
}
