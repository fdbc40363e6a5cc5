/*
 * Shows a WebView as the whole screen and loads the intent's "url" extra into it. The progress
 * dialog, with its loading text, is made before the ProgressWebViewClient so that it exists when
 * the first page starts. getProgressDialog returns it to code outside the activity.
 */
package com.hacettepemobil.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.hacettepe.mobil.R;

import unnamed.ProgressWebViewClient;

/**
 * Shows the page of the "url" extra, with a progress dialog while a page loads.
 */
public class WebActivity extends Activity
{
	private ProgressDialog progressDialog;

	public static ProgressDialog getProgressDialog(WebActivity activity)
	{
		return activity.progressDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.YUKLENIYOR));
		WebView webView = new WebView(this);
		webView.setWebViewClient(new ProgressWebViewClient(this));
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
