/*
 * Turns the saved document's "faculties" array into an expandable list. Each faculty's name
 * becomes a group, and its "departments" strings become that group's children in a second list at
 * the same index, so the two lists stay aligned for FacultyListAdapter. A missing "faculties"
 * array gives an empty screen, and a faculty without departments gets an empty child list from
 * AppGlobals.strings.
 */
package com.hacettepemobil.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AppGlobals;
import unnamed.FacultyListAdapter;
import unnamed.FacultyUnit;

public class FakultelerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ArrayList faculties = new ArrayList();
		ArrayList departments = new ArrayList();
		JSONArray list = AppGlobals.data.optJSONArray("faculties");
		for(int i = 0; list != null && i < list.length(); i++)
		{
			JSONObject faculty = list.optJSONObject(i);
			faculties.add(new FacultyUnit(faculty.optString("name")));
			ArrayList units = new ArrayList();
			for(String name : AppGlobals.strings(faculty.optJSONArray("departments")))
				units.add(new FacultyUnit(name));
			departments.add(units);
		}
		ExpandableListView view = new ExpandableListView(this);
		view.setAdapter(new FacultyListAdapter(this, faculties, departments));
		setContentView(view);
	}
}
