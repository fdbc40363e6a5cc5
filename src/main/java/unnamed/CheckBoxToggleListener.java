/*
 * Click handler that flips a CheckBox and writes the new state into a ToggleSetting. The activity
 * is stored but not used.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.hacettepemobil.activities.MainActivity;

public final class CheckBoxToggleListener implements View.OnClickListener
{
	final MainActivity activity;
	final ToggleSetting preference;
	final CheckBox checkBox;
	public CheckBoxToggleListener(MainActivity activity, CheckBox checkBox, ToggleSetting preference)
	{
		this.activity = activity;
		this.checkBox = checkBox;
		this.preference = preference;
	}
	@Override
    public final void onClick(View v)
    {
        // The state is read before it is changed, so a checked box becomes unchecked with the
        // setting disabled, and an unchecked box becomes checked with the setting enabled.
        if(checkBox.isChecked())
        {
            checkBox.setChecked(false);
            preference.setEnabled(false);
        } else
        {
            checkBox.setChecked(true);
            preference.setEnabled(true);
        }
    }

}
