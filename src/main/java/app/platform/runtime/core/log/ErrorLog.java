/*
 * All writes go under one tag: log, error and logException write at error level with the stack
 * trace, while logMessage and failed checks write at warning level.
 */
package app.platform.runtime.core.log;

import android.util.Log;

/**
 * Writes the runtime's internal errors and failed checks to the Android log.
 */
public class ErrorLog {

	public static final String TAG = "ibook";

	public static void log(final String message, final Exception e) {
		Log.e(TAG, message, e);
	}

	public static void error(final String message, final Exception e) {
		log(message, e);
	}

	public static void logException(final String message, final Exception e) {
		log(message, e);
	}

	public static void logMessage(final String message) {
		Log.w(TAG, message);
	}

	public static void check(final boolean condition, final String message) {
		if (!condition) {
			logMessage(message);
		}
	}

	// Logs when the two objects are not the same one
	public static void check(final Object expected, final Object actual, final String message) {
		// Compares identity with ==, so equal but distinct objects, such as two new String("a"),
		// are logged as a mismatch.
		check(expected == actual, message);
	}
}
