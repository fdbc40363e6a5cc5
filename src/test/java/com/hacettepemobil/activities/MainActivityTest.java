/*
 * Robolectric tests of the start screen, driven through the Start helpers. They cover the
 * announcement groups and rows, the link icon online and offline, opening a row in WebActivity
 * with its progress dialog, the update dialog's fetch on success and on failure, and the
 * ask-at-start setting. update runs a real DataFetchActivity against a document served by
 * Start.serve and feeds its result back to MainActivity.
 */
package com.hacettepemobil.activities;

import static com.hacettepemobil.activities.Start.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.net.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import com.hacettepe.mobil.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.nio.file.*;
import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private static ExpandableListAdapter announcements(MainActivity main)
	{
		return ((ExpandableListView)main.findViewById(R.id.duyurular)).getExpandableListAdapter();
	}

	private static void offline(Context context)
	{
		// With no active network, AppGlobals.isNetworkAvailable returns false; this is how the
		// offline cases are made.
		shadowOf((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void showsSavedAnnouncementsInTheirGroups() throws Exception
	{
		ExpandableListAdapter adapter = announcements(Start.main(true));
		assertEquals("Öğrenci İşleri Duyuruları", text(adapter.getGroupView(1, false, null, null), R.id.group_title));
		assertEquals(2, adapter.getChildrenCount(0));
		assertEquals(1, adapter.getChildrenCount(1));
		assertEquals("2014.09.08\n10:30", text(adapter.getChildView(0, 0, false, null, null), R.id.duyurulistesi_date));
		assertEquals("Kütüphane hafta sonu açık", text(adapter.getChildView(0, 1, false, null, null), R.id.duyurulistesi_title));
	}

	@Test
	public void linkIconOpensTheGroupPageOnlineAndToastsOffline() throws Exception
	{
		MainActivity main = Start.main(true);
		// Clicked online, the group's link icon starts a view intent for that group's page.
		// Offline, no activity starts and the no-connection toast appears.
		announcements(main).getGroupView(1, false, null, null).findViewById(R.id.duyuru_website).performClick();
		assertEquals("http://localhost:8000/ogrenci_isleri.html", shadowOf(main).getNextStartedActivity().getDataString());
		offline(main);
		announcements(main).getGroupView(0, false, null, null).findViewById(R.id.duyuru_website).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("İnternet bağlantısı gerekmektedir", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rowOpensItsLinkWithAProgressDialogWhileLoading() throws Exception
	{
		MainActivity main = Start.main(true);
		ExpandableListView list = (ExpandableListView)main.findViewById(R.id.duyurular);
		list.expandGroup(1);
		// With only group 1 expanded, the flat list is group 0's header, group 1's header and then
		// group 1's rows. Position 2 is therefore group 1's first row, whose link ends in 3.html.
		list.performItemClick(null, 2, 0);
		WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		WebView view = (WebView)((ViewGroup)web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://localhost:8000/3.html", shadowOf(view).getLastLoadedUrl());
		// The client's callbacks are called by hand to check that a page start shows the
		// activity's progress dialog and a page finish hides it.
		shadowOf(view).getWebViewClient().onPageStarted(view, "", null);
		assertTrue(WebActivity.getProgressDialog(web).isShowing());
		shadowOf(view).getWebViewClient().onPageFinished(view, "");
		assertFalse(WebActivity.getProgressDialog(web).isShowing());
	}

	/** Clicks "Güncelle" in the update dialog and runs the fetch it starts to its end. */
	private static int update(MainActivity main, byte[] document) throws Exception
	{
		// VERI_URL is overwritten after the start screen has loaded urls, so the fetch reads the
		// served document.
		AppGlobals.urls.setProperty("VERI_URL", Start.serve(document));
		ShadowDialog.getLatestDialog().findViewById(R.id.guncelle).performClick();
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(1, request.requestCode);
		DataFetchActivity fetch = Robolectric.buildActivity(DataFetchActivity.class, request.intent).setup().get();
		// Up to 500 rounds of 20 ms, about ten seconds, let the background read finish. The loop
		// ends as soon as save has called finish.
		for(int i = 0; i < 500 && !fetch.isFinishing(); i++)
		{
			Thread.sleep(20);
			Start.idle();
		}
		// receiveResult hands the fetch's result code to MainActivity, so its onActivityResult
		// runs as it would after a real return.
		shadowOf(main).receiveResult(request.intent, shadowOf(fetch).getResultCode(), null);
		return shadowOf(fetch).getResultCode();
	}

	@Test
	public void updateFetchesTheDocumentAndShowsItsAnnouncements() throws Exception
	{
		MainActivity main = Start.main(false);
		// Before the update there are no announcements. The last check starts a new screen whose
		// load reads the two announcements back from the written veri.json.
		assertEquals(0, announcements(main).getChildrenCount(0));
		assertEquals(Activity.RESULT_OK, update(main, Files.readAllBytes(Paths.get("stubs/veri.json"))));
		assertEquals(2, announcements(main).getChildrenCount(0));
		assertEquals(2, announcements(Start.main(false)).getChildrenCount(0));
	}

	@Test
	public void updateFailsWithAToastOfflineOrOnAnUnreadableDocument() throws Exception
	{
		// The cut-off document fails in parse, so save shows a toast and cancels before writing.
		// The next screen still loads two announcements, so veri.json was not replaced.
		assertEquals(Activity.RESULT_CANCELED, update(Start.main(true), "{\"announcements\":".getBytes("UTF-8")));
		assertEquals("Veri alınamadı", ShadowToast.getTextOfLatestToast());
		MainActivity main = Start.main(false);
		assertEquals(2, announcements(main).getChildrenCount(0));

		Dialog dialog = ShadowDialog.getLatestDialog();
		// Offline, Güncelle only shows a toast: the dialog stays open and no fetch starts. İptal
		// then closes the dialog.
		offline(main);
		dialog.findViewById(R.id.guncelle).performClick();
		assertEquals("İnternet bağlantısı gerekmektedir", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(main).getNextStartedActivityForResult());
		dialog.findViewById(R.id.iptal).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void askAtStartSettingDecidesWhetherTheDialogShows() throws Exception
	{
		Start.main(false);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Clicking the checkbox row turns the setting off, so the next start makes no new dialog
		// and the latest one is still the old one. Switching baslangicta_sor on the main screen
		// turns it back on, and the following start shows a new dialog.
		dialog.findViewById(R.id.sor_satiri).performClick();
		assertFalse(((CheckBox)dialog.findViewById(R.id.sor_kutusu)).isChecked());
		MainActivity main = Start.main(false);
		assertSame(dialog, ShadowDialog.getLatestDialog());
		main.findViewById(R.id.baslangicta_sor).performClick();
		Start.main(false);
		assertNotSame(dialog, ShadowDialog.getLatestDialog());
	}
}
