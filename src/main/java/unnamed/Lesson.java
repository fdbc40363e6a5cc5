package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * A lesson of the transcript (type 1), or the "Yeni Ekle" placeholder that ends every semester
 * (type 0, no credit).
 */
public final class Lesson implements Serializable
{
	private static final long serialVersionUID = 1L;
	/** From best to worst: AA is worth 4.0 and each grade after it 0.5 less, down to FF = 0.0. */
	public static final String[] GRADES = {"AA", "BA", "BB", "CB", "CC", "DC", "DD", "FD", "FF"};

	/**
	 * 0 for a new Lesson, which is the placeholder; set to 1 once it is filled in.
	 */
	public int type;
	public String name;
	public int credit;
	public String grade;

	public static int credits(List lessons)
	{
		int credits = 0;
		for(Object lesson : lessons)
			credits += ((Lesson)lesson).credit;
		return credits;
	}

	/**
	 * The credit-weighted average of the grades; 0 when there is no credit.
	 */
	public static double average(List lessons)
	{
		int credits = credits(lessons);
		// This avoids dividing by zero, for example in a semester that holds only the placeholder.
		if(credits == 0)
			return 0.0D;
		double points = 0.0D;
		for(Object o : lessons)
		{
			Lesson lesson = (Lesson)o;
			if(lesson.type == 1)
				points += (4.0D - 0.5D * Arrays.asList(GRADES).indexOf(lesson.grade)) * lesson.credit;
		}
		return points / credits;
	}
}
