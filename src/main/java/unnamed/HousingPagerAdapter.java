/*
 * Builds a housing pager whose page set depends on selector. Selector 1 gives six titled pages and
 * any other value gives four. Each HousingFragment is created up front and gets a "selector"
 * argument that encodes both the set and the page index.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.hacettepe.mobil.R;

public final class HousingPagerAdapter extends FragmentPagerAdapter
{
    public HousingPagerAdapter(FragmentManager fm, int selector, Context context)
    {
        super(fm);
        // The title arrays filled below must have exactly this length, 6 or 4, or the fill would
        // go out of bounds.
        int size = 4;
        if(selector==1)
            size = 6;
        titles = new String[size];
        if(selector == 1)
        {
            titles[0] = context.getResources().getString(R.string.OGRENCI_YURTLARI);
            titles[1] = context.getResources().getString(R.string.OGRENCI_EVLERI);
            titles[2] = context.getResources().getString(R.string.KONUKEVI);
            titles[3] = context.getResources().getString(R.string.OZEL_YURTLAR);
            titles[4] = context.getResources().getString(R.string.YEMEKHANE);
            titles[5] = context.getResources().getString(R.string.DIGER);
        } else
        {
            titles[0] = context.getResources().getString(R.string.OGRENCI_YURTLARI);
            titles[1] = context.getResources().getString(R.string.KONUKEVI);
            titles[2] = context.getResources().getString(R.string.YEMEKHANE);
            titles[3] = context.getResources().getString(R.string.DIGER);
 
        }
        fragments = new HousingFragment[size];
        count = fragments.length;
        for(int i = 0; i<size; i++)
        {
            fragments[i] = new HousingFragment();
            Bundle b = new Bundle();
            // The tens digit is the set and the units digit the page: selector 1 gives 10 to 15,
            // and selector 2 gives 20 to 23. This stays unambiguous only while there are fewer
            // than ten pages.
            b.putInt("selector",10*selector + i);
            fragments[i].setArguments(b);
        }

    }

    private HousingFragment fragments[];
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
        // The modulo keeps the index within titles, which has the same length as fragments.
        return titles[position % titles.length];
    }

}
