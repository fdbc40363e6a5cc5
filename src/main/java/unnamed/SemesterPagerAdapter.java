/*
 * Backs a two-page semester pager. The page titles come from the term code of the first entry in
 * AppGlobals.terms, and each title is a year-pair prefix followed by the GUZ or BAHAR string. Both
 * SemesterFragment pages are created up front with a zero-based "selector" argument.
 * AppGlobals.terms must hold at least one Term before construction, or get(0) throws.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.hacettepe.mobil.R;

public final class SemesterPagerAdapter extends FragmentPagerAdapter
{

	public SemesterPagerAdapter(FragmentManager fm, Context context)
	{
		super(fm);
		this.context = context;
        titles = new String[2];
        // Two term codes map to each academic year
        switch(((Term)AppGlobals.terms.get(0)).termCode){
        // Both codes of a pair give identical titles, so codes 1 and 2 both produce the same GUZ
        // and BAHAR pair. There is no default branch, so any code outside 1 to 10 leaves both
        // titles null, and getPageTitle then returns null.
        case 1:
        	titles[0] = "13-14 " + this.context.getResources().getString(R.string.GUZ);
            titles[1] = "13-14 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 2:
        	titles[0] = "13-14 " + this.context.getResources().getString(R.string.GUZ);
        	titles[1] = "13-14 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 3:
        	titles[0] = "14-15 " + this.context.getResources().getString(R.string.GUZ);
        	titles[1] = "14-15 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 4:
        	titles[0] = "14-15 " + this.context.getResources().getString(R.string.GUZ);
        	titles[1] = "14-15 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 5:
        	titles[0] = "15-16 " + this.context.getResources().getString(R.string.GUZ);
        	titles[1] = "15-16 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 6:
        	titles[0] = "15-16 " + this.context.getResources().getString(R.string.GUZ);
        	titles[1] = "15-16 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 7:
        	titles[0] = "16-17 " + this.context.getResources().getString(R.string.GUZ);
        	titles[1] = "16-17 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 8:
        	titles[0] = "16-17 " + this.context.getResources().getString(R.string.GUZ);
        	titles[1] = "16-17 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 9:
        	titles[0] = "17-18 " + this.context.getResources().getString(R.string.GUZ);
            titles[1] = "17-18 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        case 10:
        	titles[0] = "17-18 " + this.context.getResources().getString(R.string.GUZ);
        	titles[1] = "17-18 " + this.context.getResources().getString(R.string.BAHAR);
        	break;
        

        
        }
        // The page count is fixed at two whatever the term code is.
        fragments = new SemesterFragment[2];
        count = 2;
        for(int i = 0; i<2; i++)
        {
            fragments[i] = new SemesterFragment();
            Bundle b = new Bundle();
            // Unlike CampusPagerAdapter, the selector here is zero-based: page 0 receives 0 and
            // page 1 receives 1.
            b.putInt("selector",i);
            fragments[i].setArguments(b);
        }
	}

    private SemesterFragment fragments[];
    private String[] titles;
    private int count;
    private Context context;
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
        // The modulo keeps the index within the two titles.
        return titles[position % titles.length];
    }


}
