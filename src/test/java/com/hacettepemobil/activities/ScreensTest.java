/*
 * Robolectric tests that start MainActivity, either with the sample data file copied in or without
 * it, click its buttons through Start.open, and check what each opened screen shows: pager tab
 * titles, first list rows, expandable list rows and the intents that clicks fire. The helpers
 * build on one another: pager finds the ViewPager, titles and page read it, and firstRow and
 * housing read the page that page returns.
 */
package com.hacettepemobil.activities;

import static com.hacettepemobil.activities.Start.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.ListFragment;
import android.support.v4.view.*;
import android.view.*;
import android.widget.*;
import com.hacettepe.mobil.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	private static ViewPager pager(Activity activity)
	{
		return (ViewPager)activity.findViewById(R.id.pager);
	}

	/**
	 * Joins every page title with a ";" after each one, so two tabs give "Beytepe;Sıhhiye;" and an
	 * empty adapter gives "".
	 */
	private static String titles(Activity activity)
	{
		String titles = "";
		for(int i = 0; i < pager(activity).getAdapter().getCount(); i++)
			titles += pager(activity).getAdapter().getPageTitle(i) + ";";
		return titles;
	}

	/** The page of a tab, after turning to it. */
	private static Fragment page(Activity activity, int tab)
	{
		// Turning the pager and then idling the main looper lets pending work, such as setting up
		// the page's fragment, run before the page is read.
		pager(activity).setCurrentItem(tab);
		Start.idle();
		return ((FragmentPagerAdapter)pager(activity).getAdapter()).getItem(tab);
	}

	private static Object firstRow(Activity activity, int tab)
	{
		// The row is compared with strings through equals, so the list adapter's first item must
		// itself be the expected String.
		return ((ListFragment)page(activity, tab)).getListAdapter().getItem(0);
	}

	/** Clicks the "Barınma" button of a campus tab: the page's view holds it in a frame. */
	private static Intent housing(KampusActivity kampus, int tab)
	{
		((ViewGroup)((ViewGroup)page(kampus, tab).getView()).getChildAt(0)).getChildAt(0).performClick();
		// Robolectric only records started intents, so this returns the intent the click asked
		// for, or null if it started nothing.
		return shadowOf(kampus).getNextStartedActivity();
	}

	@Test
	public void campusTabsOpenTheirHousing() throws Exception
	{
		KampusActivity kampus = open(Start.main(true), R.id.kampus, KampusActivity.class);
		assertEquals("Beytepe;Sıhhiye;", titles(kampus));
		for(int tab = 0; tab < 2; tab++)
		{
			Intent intent = housing(kampus, tab);
			assertEquals(BarinmaActivity.class.getName(), intent.getComponent().getClassName());
			// The selector extra is the tab index plus one, so Beytepe gives 1 and Sıhhiye gives
			// 2. The default of 0 would fail the check.
			assertEquals(tab + 1, intent.getIntExtra("selector", 0));
		}
	}

	@Test
	public void housingTabsListTheEntriesOfTheirCode() throws Exception
	{
		KampusActivity kampus = open(Start.main(true), R.id.kampus, KampusActivity.class);
		// Builds the housing screen from the recorded intent, because Robolectric does not start
		// it by itself.
		BarinmaActivity beytepe = Robolectric.buildActivity(BarinmaActivity.class, housing(kampus, 0)).setup().get();
		assertEquals("Öğrenci Yurtları;Öğrenci Evleri;Konukevi;Özel Yurtlar;Yemekhane;Diğer;", titles(beytepe));
		// Index 4 is "Yemekhane" in Beytepe's six tabs, while Sıhhiye's four tabs put it at index
		// 2.
		assertEquals("Merkez Yemekhane", firstRow(beytepe, 4));
		BarinmaActivity sihhiye = Robolectric.buildActivity(BarinmaActivity.class, housing(kampus, 1)).setup().get();
		assertEquals("Öğrenci Yurtları;Konukevi;Yemekhane;Diğer;", titles(sihhiye));
		assertEquals("Sıhhiye Yemekhanesi", firstRow(sihhiye, 2));
	}

	@Test
	public void calendarShowsTheSavedTermsOrAsksForAnUpdate() throws Exception
	{
		MainActivity main = Start.main(false);
		main.findViewById(R.id.takvim).performClick();
		assertEquals("Lütfen verileri güncelleyiniz", ShadowToast.getTextOfLatestToast());
		// Without saved data the click shows the toast and starts nothing.
		assertNull(shadowOf(main).getNextStartedActivity());

		TakvimActivity takvim = open(Start.main(true), R.id.takvim, TakvimActivity.class);
		assertEquals("14-15 Güz;14-15 Bahar;", titles(takvim));
		assertEquals("16 Şubat: Derslerin başlaması", firstRow(takvim, 1));
	}

	@Test
	public void facultiesOpenToTheirDepartments() throws Exception
	{
		FakultelerActivity fakulteler = open(Start.main(true), R.id.fakulteler, FakultelerActivity.class);
		// The expandable list is the first child of the activity's content frame.
		ExpandableListAdapter adapter = ((ExpandableListView)((ViewGroup)fakulteler.findViewById(android.R.id.content)).getChildAt(0)).getExpandableListAdapter();
		// A null convertView and parent make the adapter build a fresh row for group 1.
		assertEquals("Tıp Fakültesi", Start.text(adapter.getGroupView(1, false, null, null), R.id.fakulteler_group_title));
		assertEquals(2, adapter.getChildrenCount(0));
		assertEquals("Fizik Mühendisliği", Start.text(adapter.getChildView(0, 1, false, null, null), R.id.bolum_adi));
	}

	@Test
	public void chosenPlaceOpensInTheMapApp() throws Exception
	{
		HaritaActivity harita = open(Start.main(true), R.id.harita, HaritaActivity.class);
		ExpandableListView list = (ExpandableListView)((ViewGroup)harita.findViewById(android.R.id.content)).getChildAt(0);
		// performItemClick takes flat positions, which count group rows and the children of
		// expanded groups, so both groups are expanded before positions 2 and 4 are clicked.
		list.expandGroup(0);
		list.expandGroup(1);
		list.performItemClick(null, 2, 0);
		// The map intent's geo URI repeats the coordinates in its query and percent-encodes the
		// space in the place label.
		assertEquals("geo:39.8701,32.7312?q=39.8701,32.7312(Spor%20Salonu)", shadowOf(harita).getNextStartedActivity().getDataString());
		list.performItemClick(null, 4, 0);
		assertEquals("geo:39.9311,32.8627?q=39.9311,32.8627(Hastane)", shadowOf(harita).getNextStartedActivity().getDataString());
	}
}
