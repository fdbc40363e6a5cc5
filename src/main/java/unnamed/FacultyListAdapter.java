/*
 * Expandable list adapter that shows faculty names as groups and department names as children.
 * Both lists are raw and matched by index: faculties holds one FacultyUnit per group, and
 * departments holds, at the same index, a List of FacultyUnit for that group.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.hacettepe.mobil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FacultyListAdapter extends BaseExpandableListAdapter
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Precondition: departments needs a List at every index below faculties.size(), otherwise the
     * child methods throw for the groups that lack one.
     */
    public FacultyListAdapter(Context context, ArrayList faculties, ArrayList departments)
    {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.faculties = faculties;
        this.departments = departments;
    }

    public Object getChild(int groupPosition, int childPosition)
    {
        return ((List)departments.get(groupPosition)).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition)
    {
        return 0L;
    }

    /**
     * A new row is inflated on every call, convertView is ignored, and the row shows the name
     * field of the FacultyUnit.
     */
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.child_of_fakultelistesi, null, false);
        titleView = (TextView)view.findViewById(R.id.bolum_adi);
        titleView.setText(((FacultyUnit)((List)departments.get(groupPosition)).get(childPosition)).name);
        return view;
    }

    public int getChildrenCount(int groupPosition)
    {
        return ((List)departments.get(groupPosition)).size();
    }


	/**
	 * Headers are drawn in getGroupView straight from faculties, so no group object is returned.
	 */
	public Object getGroup(int groupPosition) {
		return null;
	}

	public int getGroupCount() {
        return faculties.size();
	}


	public long getGroupId(int groupPosition) {

		return 0L;
	}


	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.group_of_fakultelistesi, null, false);
        titleView = (TextView)view.findViewById(R.id.fakulteler_group_title);
        titleView.setText(((FacultyUnit)faculties.get(groupPosition)).name);
        return view;
	}


	public boolean hasStableIds() {
		return false;
	}


	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

    /**
     * Scratch field shared by both view methods and overwritten on every call.
     */
    TextView titleView;
    private LayoutInflater inflater;
    private ArrayList faculties;
    private ArrayList departments;
}
