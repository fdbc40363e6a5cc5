/*
 * Robolectric tests for the transcript grade calculator, driven through its rows and dialogs. open
 * starts the screen from MainActivity without saved data, keeps the activity in a field and
 * returns its state. row, add and answer all act on that activity, so each test calls open first.
 * add clicks a semester's last row, which is the add-new row, and then fill completes the dialog
 * that this opens. Calling open again starts a new activity, which checks that lessons are saved.
 */
package com.hacettepemobil.activities;

import static com.hacettepemobil.activities.Start.text;
import static org.junit.Assert.*;
import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;
import com.hacettepe.mobil.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class TranskriptActivityTest
{
	/**
	 * Set by open. Every helper reads the state from it, so a second open makes them act on the
	 * new screen.
	 */
	private TranskriptActivity activity;

	private TranskriptState open() throws Exception
	{
		activity = Start.open(Start.main(false), R.id.transkript, TranskriptActivity.class);
		return TranskriptActivity.getTranskriptState(activity);
	}

	/** A row that a semester's page (1 to 8) shows, after turning to it. */
	private View row(int semester, int position)
	{
		TranskriptState state = TranskriptActivity.getTranskriptState(activity);
		// Semesters 1 to 8 map to pager item and pages index 0 to 7.
		state.pager.setCurrentItem(semester - 1);
		Start.idle();
		ListView list = (ListView)state.pages[semester - 1].getView().findViewById(R.id.dersler);
		return list.getAdapter().getView(position, null, list);
	}

	/** Fills the open lesson dialog and clicks its OK; grade is an index of AA..FF. */
	private static void fill(String name, String credit, int grade)
	{
		// Acts on whichever dialog opened last. A rejected OK leaves that dialog open, so fill can
		// be called on it again.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText)dialog.findViewById(R.id.ders_adi)).setText(name);
		((EditText)dialog.findViewById(R.id.ders_kredi)).setText(credit);
		((Spinner)dialog.findViewById(R.id.ders_notu)).setSelection(grade);
		dialog.findViewById(R.id.tamam).performClick();
	}

	private void add(int semester, String name, String credit, int grade)
	{
		// Each semester list ends with one add-new entry, so size minus one is its index: 0 for an
		// empty semester, and 2 after two lessons.
		int last = TranskriptActivity.getTranskriptState(activity).data.getSemester(semester).size() - 1;
		row(semester, last).findViewById(R.id.lesson_container).performClick();
		fill(name, credit, grade);
	}

	private static void answer(int button)
	{
		// Idling after the click lets the dialog's result reach the lists and the summary.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		Start.idle();
	}

	@Test
	public void newRowAddsALessonOrToastsOnAnEmptyField() throws Exception
	{
		TranskriptState state = open();
		add(1, "", "3", 0);
		assertEquals("Lütfen alanları doldurunuz", ShadowToast.getTextOfLatestToast());
		// An empty credit is also rejected, so only the add-new entry is counted.
		fill("Fizik", "", 0);
		assertEquals(1, state.pages[0].lessons.size());
		fill("Fizik", "4", 1);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("4 Kredi", text(row(1, 0), R.id.lesson_credit));
		assertEquals("BA", text(row(1, 0), R.id.lesson_point));
		// After the first lesson, the add-new row moves down to position 1.
		assertEquals(View.VISIBLE, row(1, 1).findViewById(R.id.yeni_ekle_textview).getVisibility());
	}

	@Test
	public void editChangesALessonAndDeleteRemovesItAfterYes() throws Exception
	{
		TranskriptState state = open();
		add(1, "Fizik", "4", 1);
		add(1, "Kimya", "3", 2);
		row(1, 0).findViewById(R.id.lesson_edit).performClick();
		assertEquals("Fizik", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.ders_adi));
		fill("Fizik I", "5", 4);
		assertEquals("CC", text(row(1, 0), R.id.lesson_point));
		row(1, 0).findViewById(R.id.lesson_delete).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		// No keeps both lessons, and the list still counts them plus the add-new entry.
		assertEquals(3, state.pages[0].lessons.size());
		row(1, 0).findViewById(R.id.lesson_delete).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Kimya", text(row(1, 0), R.id.lesson_name));
	}

	@Test
	public void averagesAreWeightedByCreditOnThePageAndOverAll() throws Exception
	{
		TranskriptState state = open();
		// With no credits the summary shows 0.00 and 0.
		assertEquals("Ortalama: 0.00, Kredi: 0", state.summary.getText().toString());
		add(1, "Fizik", "3", 0);
		add(1, "Kimya", "2", 4);
		// The figures fit grades that fall by 0.5 per index from AA at 4.00: (3×4.00 + 2×2.00) / 5
		// = 3.20. The next checks give (1×0 + 2×0.5) / 3 = 0.33 and 17 / 8 = 2.13 overall.
		assertEquals("Ortalama: 3.20", text(state.pages[0].getView(), R.id.ortalama));
		add(2, "Biyoloji", "1", 8);
		add(2, "Tarih", "2", 7);
		assertEquals("Ortalama: 0.33", text(state.pages[1].getView(), R.id.ortalama));
		assertEquals("Ortalama: 2.13, Kredi: 8", state.summary.getText().toString());
	}

	@Test
	public void lessonsComeBackInTheirSemesters() throws Exception
	{
		open();
		add(1, "Fizik", "4", 1);
		add(8, "Bitirme", "6", 0);
		add(2, "Kimya", "3", 2);
		TranskriptState again = open();
		// The reopened screen still holds the lesson in semester 2, so lessons are saved per
		// semester.
		assertEquals("Kimya", ((Lesson)again.data.getSemester(2).get(0)).name);
		assertEquals("Bitirme", text(row(8, 0), R.id.lesson_name));
		// (4×3.5 + 6×4.0 + 3×3.0) / 13 = 47 / 13, shown as 3.62.
		assertEquals("Ortalama: 3.62, Kredi: 13", again.summary.getText().toString());
	}

	@Test
	public void resetEmptiesEverySemesterOnlyAfterYes() throws Exception
	{
		TranskriptState state = open();
		add(1, "Fizik", "4", 1);
		add(3, "Kimya", "3", 2);
		activity.findViewById(R.id.sifirla).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		// No leaves (4×3.5 + 3×3.0) / 7 = 3.29.
		assertEquals("Ortalama: 3.29, Kredi: 7", state.summary.getText().toString());
		activity.findViewById(R.id.sifirla).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Ortalama: 0.00, Kredi: 0", state.summary.getText().toString());
		assertEquals(View.VISIBLE, row(3, 0).findViewById(R.id.yeni_ekle_textview).getVisibility());
		// After a reset, the reopened data holds only the add-new entry, so the reset is saved
		// too.
		assertEquals(1, open().data.getSemester(1).size());
	}
}
