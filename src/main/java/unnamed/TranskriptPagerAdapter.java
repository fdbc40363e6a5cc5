/*
 * Makes one TranskriptFragment for each slot of the given array and writes it into that same
 * array, TranskriptState.pages, with its 1-based "semester" argument. The pager reads the pages by
 * position, so page 0 shows semester 1, titled "1. Dönem".
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class TranskriptPagerAdapter extends FragmentPagerAdapter
{
	public TranskriptPagerAdapter(FragmentManager fm, TranskriptFragment[] pages)
	{
		super(fm);
		this.pages = pages;
		for(int i = 0; i < pages.length; i++)
		{
			pages[i] = new TranskriptFragment();
			Bundle b = new Bundle();
			b.putInt("semester", i + 1);
			pages[i].setArguments(b);
		}
	}

	private TranskriptFragment[] pages;
	public final Fragment getItem(int position)
	{
		return pages[position];
	}

	public final int getCount()
	{
		return pages.length;
	}

	public final CharSequence getPageTitle(int position)
	{
		return (position + 1) + ". Dönem";
	}

}
