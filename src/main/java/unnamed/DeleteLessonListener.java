/*
 * One object serves both the row's view click and the dialog's positive button. The view click
 * builds the confirmation AlertDialog with this same object on Evet, and the dialog callback
 * passes the stored lesson to deleteLesson. Hayır has a null listener, so it just closes the
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.hacettepe.mobil.R;

/**
 * Asks before a lesson is deleted; only the "Evet" answer deletes it.
 */
public final class DeleteLessonListener implements View.OnClickListener, DialogInterface.OnClickListener
{
	final Lesson lesson;
	final Context context;
	final TranskriptCallback callback;
	public DeleteLessonListener(Lesson lesson, Context context, TranskriptCallback callback)
	{
		this.lesson = lesson;
		this.context = context;
		this.callback = callback;
	}
	public final void onClick(View v)
	{
		new AlertDialog.Builder(context).setMessage(R.string.DERS_SILINSIN_MI)
			.setPositiveButton(R.string.EVET, this).setNegativeButton(R.string.HAYIR, null).show();
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		callback.deleteLesson(lesson);
	}

}
