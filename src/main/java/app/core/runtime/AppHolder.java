/*
 * Holds the single application object: its context, its permission checks, and two lists of exit
 * work filled by registration. When exit() runs, the hooks run first and the lifecycle tasks after
 * them, in the order they were added, and then every activity is finished through AppExit.stop.
 */
package app.core.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import app.bridge.AppExit;
import app.platform.runtime.core.app.LifecycleTask;
import app.platform.runtime.core.app.ServiceException;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.util.ArrayList;
import java.util.List;

/**
 * The running application: its Android context, its permissions, and the work to run when it exits.
 */
public class AppHolder {

	public static final AppHolder instance = new AppHolder();

	/**
	 * Both lists are changed only under the instance's lock.
	 */
	public final List<HookBase> shutdownHooks = new ArrayList<HookBase>();
	public final List<LifecycleTask> exitTasks = new ArrayList<LifecycleTask>();

	// The last error of a background runtime call (null once it is handled)
	public WDException error = null;

	public Context getContext() {
		return WDActivite.getContexteApplication();
	}

	public Object getSystemService(final String name) {
		return getContext().getSystemService(name);
	}

	public synchronized void addShutdownHook(final HookBase hook) {
		shutdownHooks.add(hook);
	}

	public synchronized void register(final LifecycleTask task) {
		exitTasks.add(task);
	}

	public void setError(final WDException e) {
		error = e;
	}

	// Throws when a permission is not granted; the user is then asked for it from the window in front.
	// An empty name asks for no permission.
	public void requirePermissions(final String[] permissions) {
		// The loop throws at the first permission that is missing, so later permissions are not
		// checked in the same call.
		for (final String permission : permissions) {
			if (permission.isEmpty() || getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
				continue;
			}
			final Activity activity = WDActivite.getActiviteCourante();
			if (activity != null) {
				// A request is only possible when a window is in front, but the throw happens
				// either way.
				activity.requestPermissions(new String[] { permission }, 0);
			}
			throw new ServiceException(permission);
		}
	}

	// Runs the exit work, then closes the windows. The callers ask for confirmation before, so ask is not used.
	public void exit(final boolean ask) {
		final List<Runnable> work = new ArrayList<Runnable>();
		// The work is copied under the lock and run outside it, so a hook that registers more work
		// does not change the list being walked.
		synchronized (this) {
			for (final HookBase hook : shutdownHooks) {
				work.add(hook::onShutdown);
			}
			work.addAll(exitTasks);
		}
		for (final Runnable r : work) {
			r.run();
		}
		// The activities are finished only after all the exit work has returned.
		AppExit.stop();
	}
}
