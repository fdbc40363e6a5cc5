/*
 * Holds a titled group of map locations for LocationListAdapter. The code field stays null when
 * the two-argument constructor is used.
 */
package unnamed;

import com.hacettepemobil.activities.HaritaActivity;

import java.util.ArrayList;

public final class LocationGroup
{
	final HaritaActivity activity;
	public LocationGroup(HaritaActivity activity, String title, String code)
	{
		this.activity = activity;
		this.title = title;
		this.code = code;
		children = new ArrayList();
	}
	public LocationGroup(HaritaActivity activity, String title)
	{
		this.activity = activity;
		this.title = title;
		children = new ArrayList();
	}
	
    public String title;
    public String code;
    /**
     * Raw list; LocationListAdapter casts each entry to FacultyUnit.
     */
    public ArrayList children;
}
