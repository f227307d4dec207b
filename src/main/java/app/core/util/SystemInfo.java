/*
 * Returns the running device's API level, taken from Build.VERSION.SDK_INT.
 */
package app.core.util;

import android.os.Build;

/**
 * The device's system.
 */
public class SystemInfo {

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
