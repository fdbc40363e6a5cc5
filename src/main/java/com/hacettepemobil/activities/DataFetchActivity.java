package com.hacettepemobil.activities;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hacettepe.mobil.R;

import java.io.FileOutputStream;
import java.net.URL;

import unnamed.AppGlobals;

/**
 * Fetches the data document from VERI_URL, keeps it as veri.json when it can be read, and returns
 * RESULT_OK; otherwise a toast and RESULT_CANCELED, with the saved document unchanged.
 */
public class DataFetchActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new ProgressBar(this));
		new AsyncTask<String, Void, String>()
		{
			protected String doInBackground(String... url)
			{
				try
				{
					// A failed read returns null instead of throwing on the worker thread, and
					// save() then takes its failure path.
					return AppGlobals.read(new URL(url[0]).openStream());
				}
				catch(Exception ex)
				{
					return null;
				}
			}

			protected void onPostExecute(String text)
			{
				save(text);
			}
		}.execute(AppGlobals.getUrl("VERI_URL"));
	}

	private void save(String text)
	{
		try
		{
			// Parsing comes first, so a document that cannot be read never replaces the saved
			// veri.json.
			AppGlobals.parse(text);
			FileOutputStream out = openFileOutput("veri.json", MODE_PRIVATE);
			out.write(text.getBytes("UTF-8"));
			out.close();
			setResult(RESULT_OK);
		}
		catch(Exception ex)
		{
			Toast.makeText(this, R.string.VERI_ALINAMADI, Toast.LENGTH_LONG).show();
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
