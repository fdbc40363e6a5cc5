/*
 * Backs a two-page pager whose titles come from the BEYTEPE and SIHHIYE string resources. Both
 * CampusFragment pages are created in the constructor and returned by position. Each page receives
 * a "selector" argument that tells the fragment which of the two pages it is.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.hacettepe.mobil.R;

public final class CampusPagerAdapter  extends FragmentPagerAdapter
{
    public  CampusPagerAdapter(FragmentManager fm, Context context)
    {
        super(fm);
        titles = new String[] {
            context.getResources().getString(R.string.BEYTEPE), context.getResources().getString(R.string.SIHHIYE)
        };
        fragments = new CampusFragment[2];
        count = 2;
        for(int i = 0; i<2; i++)
        {
            fragments[i] = new CampusFragment();
            Bundle b = new Bundle();
            // The selector is one-based: page 0 receives 1 and page 1 receives 2.
            b.putInt("selector",i+1);
            fragments[i].setArguments(b);
        }

    }

    private CampusFragment fragments[];
    private String[] titles;
    private int count;
    public final Fragment getItem(int position)
    {
        return fragments[position];
    }

    public final int getCount()
    {
        return count;
    }

    public final CharSequence getPageTitle(int position)
    {
        // The modulo keeps the index within the two titles, so position 2 would map back to title
        // 0.
        return titles[position % titles.length];
    }

}
