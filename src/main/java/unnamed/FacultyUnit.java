package unnamed;

/**
 * A faculty or department by name; a place on the map list also has its coordinates.
 */
public final class FacultyUnit
{
	public FacultyUnit(String name)
	{
		this.name = name;
	}

	public FacultyUnit(String name, double lat, double lng)
	{
		this.name = name;
		this.lat = lat;
		this.lng = lng;
	}

	public String name;
	/**
	 * lat and lng stay 0.0 for a unit made by name alone.
	 */
	public double lat;
	public double lng;
}
