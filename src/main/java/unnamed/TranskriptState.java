package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.hacettepe.mobil.R;

import java.util.ArrayList;

/**
 * What the pages and dialogs of TranskriptActivity share: the lessons, the eight pages, the pager
 * and the summary of all semesters.
 */
public final class TranskriptState
{
	public TranskriptData data;
	/**
	 * Set by the pager adapter, and again by any page the system rebuilds.
	 */
	public TranskriptFragment[] pages = new TranskriptFragment[8];
	public ViewPager pager;
	public TextView summary;

	public void updateSummary(double average, int credits)
	{
		summary.setText(summary.getContext().getString(R.string.ORTALAMA_KREDI, average, credits));
	}

	public void refresh()
	{
		ArrayList lessons = new ArrayList();
		// Placeholders are included; they add no credit and, since they are not type 1, no points.
		for(Object semester : data.semesters)
			lessons.addAll((ArrayList)semester);
		updateSummary(Lesson.average(lessons), Lesson.credits(lessons));
	}
}
