/*
 * Click handler that dismisses the dialog passed in at construction, whichever view was clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.hacettepemobil.activities.MainActivity;

public final class DismissDialogListener implements View.OnClickListener
{
	final MainActivity activity;
	final Dialog dialog;
	public DismissDialogListener(MainActivity activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
    public final void onClick(View v)
    {
        dialog.dismiss();
    }

}
