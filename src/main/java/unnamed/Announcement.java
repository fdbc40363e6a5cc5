/*
 * One announcement as AppGlobals.parse reads it from the document: category is an int and the
 * other fields are strings, and link is what a row click opens in WebActivity.
 */
package unnamed;

public final class Announcement
{
	public Announcement(String id, int category, String title, String description, String date, String link)
	{
		this.id = id;
		this.category = category;
		this.title = title;
		this.description = description;
		this.date = date;
		this.link = link;
	}

	public String id;
	public int category;
	public String title;
	public String description;
	public String date;
	public String link;
}
