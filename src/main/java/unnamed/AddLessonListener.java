/*
 * A click handler that passes the lesson it was built with to addLesson of its TranskriptCallback.
 */
package unnamed;

import android.view.View;

public final class AddLessonListener implements View.OnClickListener
{
	final Lesson lesson;
	final TranskriptCallback callback;
	public AddLessonListener(Lesson lesson, TranskriptCallback callback)
	{
		this.lesson = lesson;
		this.callback = callback;
	}
	public final void onClick(View v)
	{
		callback.addLesson(lesson);
	}

}
