/*
 * Campus screen: the pager from the activity_pager layout gets a CampusPagerAdapter made from the
 * support fragment manager and this activity.
 */
package com.hacettepemobil.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.hacettepe.mobil.R;

import unnamed.CampusPagerAdapter;

public class KampusActivity extends FragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pager);
		((ViewPager)findViewById(R.id.pager)).setAdapter(new CampusPagerAdapter(getSupportFragmentManager(), this));
	}
}
