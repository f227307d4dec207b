/*
 * Names the Android API level from which a feature can be used.
 */
package app.core.api;

/**
 * Android versions from which a system feature is there.
 */
public class AndroidVersion {

	// Geocoder.isPresent() exists from API 9
	public static final AndroidVersion GEOCODER_CHECK = new AndroidVersion(9);

	/**
	 * The API level as Android numbers it.
	 */
	public final int apiLevel;

	public AndroidVersion(final int apiLevel) {
		this.apiLevel = apiLevel;
	}
}
