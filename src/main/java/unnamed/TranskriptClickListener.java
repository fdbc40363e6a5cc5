/*
 * Click handler that forwards any click to TranskriptActivity.handleClick.
 */
package unnamed;

import android.view.View;

import com.hacettepemobil.activities.TranskriptActivity;

public final class TranskriptClickListener implements View.OnClickListener
{
	final TranskriptActivity activity;
	public TranskriptClickListener(TranskriptActivity activity)
	{
		this.activity = activity;
	}
    public final void onClick(View v)
    {
    	TranskriptActivity.handleClick(activity);
    }

}
