/*
 * Forwards child taps in an expandable list to HaritaActivity.selectLocation, passing the group
 * and child positions.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.hacettepemobil.activities.HaritaActivity;

public final class ExpandableChildClickListener implements ExpandableListView.OnChildClickListener
{
	final HaritaActivity activity;
	public ExpandableChildClickListener(HaritaActivity activity)
	{
		this.activity = activity;
	}
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id)
    {
    	HaritaActivity.selectLocation(activity, groupPosition, childPosition);
    	// Returning false reports the click as not consumed.
    	return false;
    }

}
