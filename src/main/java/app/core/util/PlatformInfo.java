/*
 * Always reports ANDROID, so getPlatformName gives the constant's name, "ANDROID".
 */
package app.core.util;

import app.core.runtime.Platform;

/**
 * The platform the application runs on.
 */
public class PlatformInfo {

	public static Platform getPlatform() {
		return Platform.ANDROID;
	}

	// The platform's name
	public static String getPlatformName() {
		return getPlatform().name();
	}
}
