package app.core.types;

/**
 * The location method (type of location) a location function takes.
 */
public class LocationMode {

	// The name given when a value is not a location method
	public static final String TYPE = LocationMode.class.getSimpleName();
}
