/*
 * Confirm handler that clears every semester of the transcript to a single placeholder lesson and
 * saves the result. It then rebinds and zeroes the eight semester pages, refreshes the visible
 * page and its neighbours, and resets the summary to zero. The order matters: the data is saved
 * before the pages are rebound to the new lists.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hacettepemobil.activities.TranskriptActivity;

import java.util.ArrayList;

public final class ResetTranskriptListener implements DialogInterface.OnClickListener
{
	final TranskriptActivity activity;
	final AlertDialog dialog;
	public ResetTranskriptListener(TranskriptActivity activity, AlertDialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
    public final void onClick(DialogInterface dialog1, int which)
    {
        dialog.dismiss();
        TranskriptState transkript = TranskriptActivity.getTranskriptState(activity);
        TranskriptData db = transkript.data;
        // Each semester is emptied down to the single placeholder row
        for(int i = 0; i < db.semesters.size(); i++)
        {
            ArrayList lessons = (ArrayList)db.semesters.get(i);
            lessons.clear();
            lessons.add(new Lesson());
        }
        // The reset is saved before the pages read the cleared semesters back.
        db.save();
        // Assumes exactly eight pages; getSemester is numbered from 1, so page i shows semester i
        // + 1.
        for(int i = 0; i < 8; i++)
        {
            transkript.pages[i].lessons = transkript.data.getSemester(i + 1);
            transkript.pages[i].average = 0.0D;
        }
        // Only the current page and its neighbours are refreshed, presumably the pages that may
        // have live views. A current item of 3 refreshes pages 2, 3 and 4, while the end pages
        // refresh just themselves and their single neighbour. Precondition: the pager index is
        // between 0 and 7.
        int from = transkript.pager.getCurrentItem();
        switch(from){
        	case  0:
        	    transkript.pages[0].refresh();
                transkript.pages[1].refresh();
        		break;
        	case 7:
                transkript.pages[7].refresh();
                transkript.pages[6].refresh();
        		break;
        	default:
        		transkript.pages[from - 1].refresh();
                transkript.pages[from].refresh();
                transkript.pages[from + 1].refresh();
        		break;

        }
        // The summary is reset directly to zero credits and a zero average rather than being
        // recomputed.
        transkript.updateSummary(0.0D, 0);
        transkript.refresh();
    }

}
