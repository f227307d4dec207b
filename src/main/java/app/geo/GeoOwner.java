/*
 * Keeps a tracker reference and a waitingForResult flag as public state. Both callbacks clear the
 * flag, and a refusal also writes a warning with the request number.
 */
package app.geo;

import android.os.Handler;
import android.os.Looper;

import app.platform.runtime.core.log.ErrorLog;

/**
 * Owns the position tracking of a window: the tracker, started once the user allows location, and the
 * wait for that answer. Also hands work to the main thread.
 */
public class GeoOwner {

	/**
	 * The position tracking itself.
	 */
	public interface Tracker {

		public boolean isActive();

		public boolean isStarting();

		public void start();
	}

	public Tracker tracker = null;
	public boolean waitingForResult = false;

	public static void post(final Runnable work) {
		// A new Handler on the main looper each time, so the work runs on the main thread even
		// when it is posted from another thread.
		new Handler(Looper.getMainLooper()).post(work);
	}

	public static void onTrackingStarted(final GeoOwner owner) {
		owner.waitingForResult = false;
	}

	// The user refused location: the tracking stays stopped
	public void onRequestDenied(final int requestId) {
		waitingForResult = false;
		ErrorLog.logMessage("location refused, request " + requestId);
	}
}
