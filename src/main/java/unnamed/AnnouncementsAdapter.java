/*
 * Shows the shared announcement list as a two-group expandable list. The constructor copies
 * AppGlobals.announcements into two per-group child lists once, and the view methods then read
 * only those lists. If building the lists fails, or filling a row throws, a fixed error text is
 * shown instead. Each group header gets its own AnnouncementLinkListener, which reads the context
 * field back from this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hacettepe.mobil.R;

import java.util.ArrayList;
import java.util.List;

public final class AnnouncementsAdapter extends BaseExpandableListAdapter
{
    /**
     * The announcements are sorted into groups here and nowhere else. AppGlobals.announcements
     * must therefore be filled before construction, and later changes to it appear only in a new
     * adapter.
     */
    public AnnouncementsAdapter(Context context, int textSize)
    {
    	announcements = AppGlobals.announcements;
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.textSize = textSize;
        loadAnnouncements();
    }
    /**
     * Category 1 goes to group 0 and category 2 to group 1; any other category is dropped. If
     * anything throws, for example a null list in the for loop, both groups are rebuilt from
     * scratch with one placeholder item each, so the list still shows two groups.
     */
    private void loadAnnouncements(){
    	try{
	        groupTitles = new ArrayList<String>();
	    	groupTitles.add(context.getResources().getString(R.string.GUNCEL_DUYURULAR));
	    	groupTitles.add(context.getResources().getString(R.string.OGRENCI_ISLERI_DUYURULAR));
	    	childItems = new ArrayList<List<Announcement>>();
	        childItems.add(new ArrayList<Announcement>());
	        childItems.add(new ArrayList<Announcement>());
	        for(Announcement announcement:announcements)
	        	if(announcement.category == 1)
	        		childItems.get(0).add(announcement);
	        	else
	        		if(announcement.category == 2)
	        			childItems.get(1).add(announcement);
    	}
    	catch(Exception ex)
    	{
	        groupTitles = new ArrayList<String>();
	    	groupTitles.add(context.getResources().getString(R.string.GUNCEL_DUYURULAR));
	    	groupTitles.add(context.getResources().getString(R.string.OGRENCI_ISLERI_DUYURULAR));
	    	childItems = new ArrayList<List<Announcement>>();
	    	childItems.add(new ArrayList<Announcement>());
	    	childItems.add(new ArrayList<Announcement>());
	    	childItems.get(0).add(new Announcement("id",1,"Duyuru listesinde bir hata mevcut. Lütfen daha sonra tekrar güncelleyiniz.","","2014.09.07",""));
	    	childItems.get(1).add(new Announcement("id",2,"Duyuru listesinde bir hata mevcut. Lütfen daha sonra tekrar güncelleyiniz.","","2014.09.07",""));
	        
    	}
    }

    public Object getChild(int groupPosition, int childPosition)
    {
        return childItems.get(groupPosition).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition)
    {
        return 0L;
    }

    /**
     * A new row is inflated on every call and convertView is ignored, so no view state carries
     * over between rows.
     */
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.child_of_duyuru, null, false);
        try{
	        titleView = (TextView)view.findViewById(R.id.duyurulistesi_title);
	        String title = childItems.get(groupPosition).get(childPosition).title; 
	        // A null or empty title falls back to the description, so a row is never left without
	        // text while a description exists.
	        if(title != null)
		        if(!title.equals(""))
		        	titleView.setText(title);
		        else
		        	titleView.setText(childItems.get(groupPosition).get(childPosition).description);
	        else
	        	titleView.setText(childItems.get(groupPosition).get(childPosition).description);
	        titleView.setTextSize(textSize-3);
	        titleView = (TextView)view.findViewById(R.id.duyurulistesi_date);
	        // Each space in the date becomes a line break, so a date and time separated by a space
	        // show on two lines.
	        titleView.setText(childItems.get(groupPosition).get(childPosition).date.replace(" ", "\n"));
	        // Integer arithmetic: with textSize 18 the title gets 15 and the date gets 15/3*2 =
	        // 10.
	        titleView.setTextSize((textSize-3)/3*2);
	        
        }
        catch(Exception ex)
        {
    		titleView = (TextView)view.findViewById(R.id.duyurulistesi_title);
    		titleView.setText("Duyuru listesinde bir hata mevcut. Lütfen daha sonra tekrar güncelleyiniz.");
            titleView.setTextSize(textSize-3);
            titleView = (TextView)view.findViewById(R.id.duyurulistesi_date);
            titleView.setText("2014.09.07");
            titleView.setTextSize((textSize-3)/3*2);

        }
        return view;
    }

    public int getChildrenCount(int groupPosition)
    {
        return childItems.get(groupPosition).size();
    }

    /**
     * Group headers are drawn from groupTitles by position, so no group object is needed here.
     */
    public Object getGroup(int i)
    {
        return null;
    }

    public int getGroupCount()
    {
        return groupTitles.size();
    }

    public long getGroupId(int groupPosition)
    {
        return 0L;
    }

    /**
     * Each header gets a new link listener that holds its own position, so the icon in group 0
     * opens a different URL from the icon in group 1.
     */
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.group_of_duyuru, null, false);
        titleView = (TextView)view.findViewById(R.id.group_title);
        titleView.setText(groupTitles.get(groupPosition));
        titleView.setTextSize(textSize);
        linkView = (ImageView)view.findViewById(R.id.duyuru_website);
        linkView.setOnClickListener(new AnnouncementLinkListener(this, groupPosition));
        return view;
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
     * Scratch fields shared by the view methods: each call overwrites them, so they hold no
     * per-row state.
     */
    private ImageView linkView;
    private TextView titleView;
    private ArrayList<String> groupTitles;
    private ArrayList<List<Announcement>> childItems;
    private LayoutInflater inflater;
    /**
     * Left package-visible so that AnnouncementLinkListener can read it.
     */
    Context context;
    /**
     * Base font size; group titles use it directly and child rows use smaller sizes derived from
     * it.
     */
    private int textSize;
    private ArrayList<Announcement> announcements;
}
