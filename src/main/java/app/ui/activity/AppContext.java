/*
 * Picks the Android context for runtime calls: the foreground activity when a window is shown,
 * else the application context, so get and getContext never return null.
 */
package app.ui.activity;

import android.content.Context;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * The Android context the runtime functions work in.
 */
public class AppContext {

	// The activity of the window in front, or null when none is shown
	public static Context getCurrentContext() {
		return WDActivite.getActiviteCourante();
	}

	// The activity of the window in front, else the application
	public static Context get() {
		final Context context = getCurrentContext();
		return context != null ? context : WDActivite.getContexteApplication();
	}

	public static Context getContext() {
		return get();
	}

	// The application's name
	public static String getApplicationName() {
		final Context context = WDActivite.getContexteApplication();
		// The label comes from the manifest through the package manager, loaded as a CharSequence
		// and turned into a String.
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}
}
