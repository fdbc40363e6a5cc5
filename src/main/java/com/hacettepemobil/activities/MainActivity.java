/*
 * Start screen: it reloads AppGlobals, shows the announcements in an expandable list, and keeps
 * the "baslangicta_sor" setting in one ToggleSetting shared by the switch and the update dialog.
 * The layout's buttons are routed through open. A child click opens the announcement's link in
 * WebActivity, and a successful fetch reported to onActivityResult rebuilds the list adapter.
 */
package com.hacettepemobil.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.hacettepe.mobil.R;

import unnamed.Announcement;
import unnamed.AnnouncementsAdapter;
import unnamed.AppGlobals;
import unnamed.CheckBoxToggleListener;
import unnamed.DismissDialogListener;
import unnamed.InternetCheckedFetchListener;
import unnamed.ToggleCheckedListener;
import unnamed.ToggleSetting;

/**
 * The start: the announcements, the buttons of the other screens and the update dialog.
 */
public class MainActivity extends FragmentActivity implements ExpandableListView.OnChildClickListener
{
	private ExpandableListView list;
	private ToggleSetting askAtStart;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Runs first on every start, so that urls.properties and the saved veri.json are read
		// again, or the lists are left empty, before the list adapter is made.
		AppGlobals.load(this);
		setContentView(R.layout.activity_main);
		list = (ExpandableListView)findViewById(R.id.duyurular);
		list.setAdapter(new AnnouncementsAdapter(this, 18));
		list.setOnChildClickListener(this);
		askAtStart = new ToggleSetting(this, "baslangicta_sor");
		CompoundButton toggle = (CompoundButton)findViewById(R.id.baslangicta_sor);
		toggle.setChecked(askAtStart.isEnabled());
		toggle.setOnCheckedChangeListener(new ToggleCheckedListener(this, askAtStart));
		// savedInstanceState is non-null when the activity is recreated, for example after a
		// rotation. The dialog is therefore offered only on a fresh start, and only while the
		// setting reads true, which is also its value when nothing is stored.
		if(savedInstanceState == null && askAtStart.isEnabled())
			showUpdateDialog();
	}

	private void showUpdateDialog()
	{
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_guncelle);
		dialog.setTitle(R.string.GUNCELLE);
		CheckBox box = (CheckBox)dialog.findViewById(R.id.sor_kutusu);
		box.setChecked(askAtStart.isEnabled());
		dialog.findViewById(R.id.sor_satiri).setOnClickListener(new CheckBoxToggleListener(this, box, askAtStart));
		dialog.findViewById(R.id.guncelle).setOnClickListener(new InternetCheckedFetchListener(this, dialog));
		dialog.findViewById(R.id.iptal).setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.show();
	}

	/**
	 * The onClick of the main screen's buttons.
	 */
	public void open(View v)
	{
		switch(v.getId())
		{
		case R.id.kampus:
			startActivity(new Intent(this, KampusActivity.class));
			break;
		case R.id.takvim:
			// SemesterFragment takes terms by index, so with no terms loaded the calendar is not
			// opened and a toast asks for an update instead.
			if(AppGlobals.terms.isEmpty())
				Toast.makeText(this, R.string.LUTFEN_GUNCELLEYINIZ, Toast.LENGTH_LONG).show();
			else
				startActivity(new Intent(this, TakvimActivity.class));
			break;
		case R.id.fakulteler:
			startActivity(new Intent(this, FakultelerActivity.class));
			break;
		case R.id.harita:
			startActivity(new Intent(this, HaritaActivity.class));
			break;
		case R.id.transkript:
			startActivity(new Intent(this, TranskriptActivity.class));
			break;
		// Any view id not listed above shows the update dialog.
		default:
			showUpdateDialog();
		}
	}

	/**
	 * The link goes as the "url" extra that WebActivity loads; returning true marks the click as
	 * handled.
	 */
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
	{
		Announcement announcement = (Announcement)parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
		startActivity(new Intent(this, WebActivity.class).putExtra("url", announcement.link));
		return true;
	}

	/**
	 * Request code 1 is DataFetchActivity's: after an update the announcements are read again.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// On RESULT_OK, DataFetchActivity has already run AppGlobals.parse, so the shared lists
		// hold the new document and a fresh adapter shows them. A cancelled fetch leaves the list
		// as it was.
		if(requestCode == 1 && resultCode == RESULT_OK)
			list.setAdapter(new AnnouncementsAdapter(this, 18));
	}
}
