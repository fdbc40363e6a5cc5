/*
 * Expandable list adapter over a raw list of LocationGroup. Each group shows its title, and its
 * children are read from the group's children list and shown by the FacultyUnit name field. Every
 * view is newly inflated.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.hacettepe.mobil.R;

import java.util.ArrayList;

public final class LocationListAdapter extends BaseExpandableListAdapter
{
	/**
	 * The list is kept by reference, so changes made to it later are seen by the adapter's
	 * methods.
	 */
	public LocationListAdapter(Context context, ArrayList locationGroups)
	{
		groups = locationGroups;
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private Context context;
	private LayoutInflater inflater;
	private ArrayList groups;
    public Object getChild(int groupPosition, int childPosition)
    {
        return ((LocationGroup)groups.get(groupPosition)).children.get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition)
    {
        return 0L;
    }

    /**
     * Precondition: every child entry must be a FacultyUnit, otherwise the cast throws here.
     * convertView is ignored.
     */
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.child_of_locationlist, null, false);
        TextView title = (TextView)view.findViewById(R.id.locationlist_child_title);
        title.setText(((FacultyUnit)((LocationGroup)groups.get(groupPosition)).children.get(childPosition)).name);
        return view;
    }

    public int getChildrenCount(int groupPosition)
    {
        return ((LocationGroup)groups.get(groupPosition)).children.size();
    }

    public boolean hasStableIds()
    {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

	/**
	 * Headers are drawn in getGroupView from groups directly, so no group object is returned.
	 */
	public Object getGroup(int groupPosition) {
		return null;
	}

	public int getGroupCount() {
        return groups.size();
	}


	public long getGroupId(int groupPosition) {

		return 0L;
	}

	/**
	 * A new header view is inflated for each call and shows the LocationGroup title.
	 */
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.group_of_locationlist, null, false);
        TextView title = (TextView)view.findViewById(R.id.locationlist_group_title);
        title.setText(((LocationGroup)groups.get(groupPosition)).title);
        return view;
	}

}
