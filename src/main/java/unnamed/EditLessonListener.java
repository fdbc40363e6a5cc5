/*
 * A click handler that passes the lesson it was built with to editLesson of its
 * TranskriptCallback.
 */
package unnamed;

import android.view.View;

public final class EditLessonListener implements View.OnClickListener
{
	final Lesson lesson;
	final TranskriptCallback callback;
	public EditLessonListener(Lesson lesson, TranskriptCallback callback)
	{
		this.lesson = lesson;
		this.callback = callback;
	}
	public final void onClick(View v)
	{
		callback.editLesson(lesson);
	}

}
