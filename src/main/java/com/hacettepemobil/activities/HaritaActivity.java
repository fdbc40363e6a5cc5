/*
 * Builds the place list from the document's "locations": each entry becomes a LocationGroup with
 * its title and code, and each of its "places" becomes a FacultyUnit with a name and coordinates
 * in that group's children. The groups field outlives onCreate so that selectLocation can find a
 * place again from the group and child positions of a click.
 */
package com.hacettepemobil.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AppGlobals;
import unnamed.ExpandableChildClickListener;
import unnamed.FacultyUnit;
import unnamed.LocationGroup;
import unnamed.LocationListAdapter;

/**
 * The saved places in their groups; a chosen place opens in the device's map app.
 */
public class HaritaActivity extends Activity
{
	private ArrayList groups = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		JSONArray list = AppGlobals.data.optJSONArray("locations");
		for(int i = 0; list != null && i < list.length(); i++)
		{
			JSONObject location = list.optJSONObject(i);
			LocationGroup group = new LocationGroup(this, location.optString("title"), location.optString("code"));
			JSONArray places = location.optJSONArray("places");
			for(int j = 0; places != null && j < places.length(); j++)
			{
				JSONObject place = places.optJSONObject(j);
				group.children.add(new FacultyUnit(place.optString("name"), place.optDouble("lat"), place.optDouble("lng")));
			}
			groups.add(group);
		}
		ExpandableListView view = new ExpandableListView(this);
		view.setAdapter(new LocationListAdapter(this, groups));
		view.setOnChildClickListener(new ExpandableChildClickListener(this));
		setContentView(view);
	}

	/**
	 * Both positions must be valid indexes into groups and into that group's children. The geo URI
	 * both centres on the place and labels it: a place "A B" at 39.9, 32.7 gives
	 * geo:39.9,32.7?q=39.9,32.7(A%20B). A missing lat or lng reads as NaN from optDouble.
	 */
	public static void selectLocation(HaritaActivity activity, int groupPosition, int childPosition)
	{
		FacultyUnit place = (FacultyUnit)((LocationGroup)activity.groups.get(groupPosition)).children.get(childPosition);
		String at = place.lat + "," + place.lng;
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + at + "?q=" + at + "(" + Uri.encode(place.name) + ")")));
	}
}
