/*
 * Dialog-button handler that dismisses the AlertDialog stored at construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hacettepemobil.activities.TranskriptActivity;

public final class DismissTranskriptDialogListener implements DialogInterface.OnClickListener
{
	final TranskriptActivity activity;
	final AlertDialog dialog;
	public DismissTranskriptDialogListener(TranskriptActivity activity, AlertDialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
    /**
     * The DialogInterface argument and the button index are ignored; the stored dialog is always
     * the one closed.
     */
    public final void onClick(DialogInterface dialog1, int which)
    {
    	dialog.dismiss();
    }

}
