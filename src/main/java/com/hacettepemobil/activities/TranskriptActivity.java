/*
 * Owns one TranskriptState that its pages and dialogs share through getTranskriptState. onCreate
 * fills it with the saved lessons, the pager and the summary view, lets TranskriptPagerAdapter put
 * the eight pages into its array, and draws the overall summary. The sifirla button gets a
 * TranskriptClickListener, and handleClick builds the reset confirmation with its two listeners.
 */
package com.hacettepemobil.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.hacettepe.mobil.R;

import unnamed.DismissTranskriptDialogListener;
import unnamed.ResetTranskriptListener;
import unnamed.TranskriptClickListener;
import unnamed.TranskriptData;
import unnamed.TranskriptPagerAdapter;
import unnamed.TranskriptState;

/**
 * The GPA calculator: eight semester pages, the summary of all of them and the reset button.
 */
public class TranskriptActivity extends FragmentActivity
{
	private TranskriptState state = new TranskriptState();

	public static TranskriptState getTranskriptState(TranskriptActivity activity)
	{
		return activity.state;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transkript);
		// The order matters: data must exist before a page's onCreateView reads its semester from
		// it, and state.refresh needs both data and summary, so it comes last.
		state.data = new TranskriptData(this);
		state.pager = (ViewPager)findViewById(R.id.pager);
		state.summary = (TextView)findViewById(R.id.ozet);
		state.pager.setAdapter(new TranskriptPagerAdapter(getSupportFragmentManager(), state.pages));
		findViewById(R.id.sifirla).setOnClickListener(new TranskriptClickListener(this));
		state.refresh();
	}

	/**
	 * Asks before the reset: "Evet" empties every semester, "Hayır" only closes the dialog.
	 */
	public static void handleClick(TranskriptActivity activity)
	{
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(R.string.TRANSKRIPT_SIFIRLANSIN_MI).create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.EVET), new ResetTranskriptListener(activity, dialog));
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.HAYIR), new DismissTranskriptDialogListener(activity, dialog));
		dialog.show();
	}
}
