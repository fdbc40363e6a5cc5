/*
 * Checked-change handler that flips a ToggleSetting each time its button changes.
 */
package unnamed;

import android.widget.CompoundButton;

import com.hacettepemobil.activities.MainActivity;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final MainActivity activity;
	public ToggleCheckedListener(MainActivity activity, ToggleSetting preference)
	{
		this.activity = activity;
		this.preference = preference;
	}
	final ToggleSetting preference;
    /**
     * isChecked is ignored and the setting's own state is inverted instead. The setting therefore
     * follows the button only if the two start out in agreement.
     */
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(preference.isEnabled())
            preference.setEnabled(false);
        else
            preference.setEnabled(true);
    }
}
