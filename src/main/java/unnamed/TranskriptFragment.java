/*
 * One semester page: it puts itself into the shared TranskriptState, works on the very list
 * TranskriptData holds for its semester, and shows the rows through TranskriptLessonAdapter with
 * itself as the callback. Adding and editing share one lesson dialog, and deleting removes the
 * lesson directly. Every change ends in changed, which saves all semesters, recomputes this page's
 * average and redraws both the page and the overall summary.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hacettepe.mobil.R;
import com.hacettepemobil.activities.TranskriptActivity;

import java.util.Arrays;
import java.util.List;

/**
 * One semester's page: its lessons and their average.
 */
public final class TranskriptFragment extends Fragment implements TranskriptCallback
{
	public List lessons;
	public double average;
	private ListView list;
	private TextView averageView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		int semester = getArguments().getInt("semester");
		// A page the system made anew takes the place of the one the pager adapter made.
		state().pages[semester - 1] = this;
		// getSemester returns the list stored in TranskriptData.semesters, so adding and removing
		// here changes what save writes.
		lessons = state().data.getSemester(semester);
		average = Lesson.average(lessons);
		View view = inflater.inflate(R.layout.fragment_transkript, container, false);
		list = (ListView)view.findViewById(R.id.dersler);
		averageView = (TextView)view.findViewById(R.id.ortalama);
		refresh();
		return view;
	}

	private TranskriptState state()
	{
		return TranskriptActivity.getTranskriptState((TranskriptActivity)getActivity());
	}

	/**
	 * Shows lessons and average again; a page whose view is not made yet reads them when it is.
	 */
	public void refresh()
	{
		if(list == null)
			return;
		list.setAdapter(new TranskriptLessonAdapter(getActivity(), lessons, this));
		averageView.setText(getString(R.string.ORTALAMA, average));
	}

	public void addLesson(Lesson lesson)
	{
		showLessonDialog(lesson);
	}

	public void editLesson(Lesson lesson)
	{
		showLessonDialog(lesson);
	}

	/**
	 * Lesson does not override equals, so this removes the very object of the clicked row.
	 */
	public void deleteLesson(Lesson lesson)
	{
		lessons.remove(lesson);
		changed();
	}

	/**
	 * Fills the lesson from the dialog; the placeholder becomes a lesson and a new placeholder follows.
	 */
	private void showLessonDialog(final Lesson lesson)
	{
		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.dialog_ders);
		dialog.setTitle(R.string.DERS);
		final EditText name = (EditText)dialog.findViewById(R.id.ders_adi);
		final EditText credit = (EditText)dialog.findViewById(R.id.ders_kredi);
		final Spinner grade = (Spinner)dialog.findViewById(R.id.ders_notu);
		grade.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Lesson.GRADES));
		// Only a real lesson (type 1) fills the fields. The placeholder opens an empty dialog,
		// with the spinner on its first grade, AA.
		if(lesson.type == 1)
		{
			name.setText(lesson.name);
			credit.setText(String.valueOf(lesson.credit));
			grade.setSelection(Arrays.asList(Lesson.GRADES).indexOf(lesson.grade));
		}
		dialog.findViewById(R.id.tamam).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// An empty name or credit keeps the dialog open and shows a toast. The grade
				// always has a value from the spinner.
				if(name.length() == 0 || credit.length() == 0)
				{
					Toast.makeText(getActivity(), R.string.ALANLARI_DOLDURUNUZ, Toast.LENGTH_SHORT).show();
					return;
				}
				lesson.name = name.getText().toString();
				lesson.credit = Integer.parseInt(credit.getText().toString());
				lesson.grade = (String)grade.getSelectedItem();
				if(lesson.type != 1)
				{
					lesson.type = 1;
					lessons.add(new Lesson());
				}
				dialog.dismiss();
				changed();
			}
		});
		dialog.show();
	}

	/**
	 * save runs first, so the files are current before the screen changes. Example: AA with 3
	 * credits and CB with 2 give (4.0·3 + 2.5·2) / 5 = 3.4, and the placeholder adds no credit.
	 * state().refresh then recomputes the summary over all eight semesters.
	 */
	private void changed()
	{
		state().data.save();
		average = Lesson.average(lessons);
		refresh();
		state().refresh();
	}
}
