/*
 * Click handler for a dialog button that starts DataFetchActivity with flag 2 when AppGlobals
 * reports a network connection. Without a connection it shows a long toast and leaves the dialog
 * open.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.hacettepe.mobil.R;
import com.hacettepemobil.activities.MainActivity;

public final class InternetCheckedFetchListener implements View.OnClickListener
{
	final MainActivity activity;
	final Dialog dialog;
	public InternetCheckedFetchListener(MainActivity activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
    public final void onClick(View v)
    {
        if(AppGlobals.isNetworkAvailable(activity))
        {
            // The dialog is closed only on the path that starts the fetch, so on failure the user
            // can retry from it.
            dialog.dismiss();
            Intent intent = new Intent(activity, com.hacettepemobil.activities.DataFetchActivity.class);
            Bundle b = new Bundle();
            b.putInt("flag", 2);
            intent.putExtras(b);
            // Request code 1 is the value MainActivity receives back in its result callback for
            // this fetch.
            activity.startActivityForResult(intent, 1);
        } else
        {
        	Toast.makeText(activity, activity.getResources().getString(R.string.INTERNET_BAGLANTISI_GEREKMEKTEDIR), Toast.LENGTH_LONG).show();
        }
    }

}
