/*
 * A term from the data document: its code and its event lines.
 */
package unnamed;

import java.util.ArrayList;

public final class Term
{
	public Term(int termCode, ArrayList<String> events)
	{
		this.termCode = termCode;
		this.events = events;
	}

	public int termCode;
	public ArrayList<String> events;
}
