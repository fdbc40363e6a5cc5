package unnamed;

/**
 * What a lesson row's buttons ask of the page that shows it.
 */
public interface TranskriptCallback
{
	/**
	 * In TranskriptFragment, addLesson and editLesson both open the same lesson dialog.
	 */
	void addLesson(Lesson lesson);

	void editLesson(Lesson lesson);

	void deleteLesson(Lesson lesson);
}
