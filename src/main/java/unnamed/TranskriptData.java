package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Eight semesters of lessons, one file each ("donem1" to "donem8") in the app's files; each list
 * ends in the placeholder lesson, which is not saved.
 */
public final class TranskriptData
{
	public TranskriptData(Context context)
	{
		folder = new File(context.getFilesDir(), "transkript");
		folder.mkdirs();
		File[] files = folder.listFiles();
		// Sorting by name lines up file i with semester i + 1. With fewer than eight files,
		// files[i] throws and that semester starts empty.
		Arrays.sort(files, new FileNameComparator());
		for(int i = 0; i < 8; i++)
		{
			ArrayList lessons = new ArrayList();
			try
			{
				ObjectInputStream in = new ObjectInputStream(new FileInputStream(files[i]));
				lessons.addAll((ArrayList)in.readObject());
				in.close();
			}
			catch(Exception ex)
			{
				// A semester with no readable file (none before the first save) starts empty.
			}
			// Every semester ends in a placeholder, including one read from a file, since save()
			// leaves placeholders out.
			lessons.add(new Lesson());
			semesters.add(lessons);
		}
	}

	private File folder;
	public ArrayList semesters = new ArrayList();

	/**
	 * Semesters are numbered from 1.
	 */
	public ArrayList getSemester(int number)
	{
		return (ArrayList)semesters.get(number - 1);
	}

	public void save()
	{
		try
		{
			// All eight files are rewritten on each save; a semester with no lessons is saved as
			// an empty list.
			for(int i = 0; i < semesters.size(); i++)
			{
				ArrayList lessons = new ArrayList();
				for(Object lesson : (ArrayList)semesters.get(i))
					if(((Lesson)lesson).type == 1)
						lessons.add(lesson);
				ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, "donem" + (i + 1))));
				out.writeObject(lessons);
				out.close();
			}
		}
		catch(IOException ex)
		{
			// A failed write is rethrown unchecked, so it ends the calling click handler with an
			// exception.
			throw new RuntimeException(ex);
		}
	}
}
