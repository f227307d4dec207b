/*
 * Gives the screen rectangle of the window in front. It measures either the whole window or the
 * part the system bars leave, and falls back to the full display when nothing usable is measured.
 * The size and origin methods derive their results from getFrame.
 */
package app.core.base.display.frame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * The frame the application's windows are shown in: the window in front, or the screen when none is.
 */
public class ApplicationFrame {

	/**
	 * A single shared instance, which keeps no state between calls.
	 */
	public static final ApplicationFrame instance = new ApplicationFrame();

	public static ApplicationFrame getInstance() {
		return instance;
	}

	// The area of the window in front: with withDecor the whole window, else its part not covered by the
	// system bars; the screen when no window is shown
	public Rect getFrame(final boolean withDecor) {
		final Activity activity = WDActivite.getActiviteCourante();
		final Rect frame = new Rect();
		if (activity != null && activity.getWindow() != null) {
			final View decor = activity.getWindow().getDecorView();
			if (withDecor) {
				final int[] origin = new int[2];
				decor.getLocationOnScreen(origin);
				// Built from the decor view's position on the screen plus its laid-out size.
				frame.set(origin[0], origin[1], origin[0] + decor.getWidth(), origin[1] + decor.getHeight());
			} else {
				decor.getWindowVisibleDisplayFrame(frame);
			}
		}
		// An empty rectangle, from no activity or a view not yet laid out, is replaced by the full
		// display size at origin 0,0.
		if (frame.isEmpty()) {
			final Context context = activity != null ? activity : WDActivite.getContexteApplication();
			final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			frame.set(0, 0, metrics.widthPixels, metrics.heightPixels);
		}
		return frame;
	}

	public Point getViewportSize(final boolean withDecor) {
		final Rect frame = getFrame(withDecor);
		return new Point(frame.width(), frame.height());
	}

	// The frame's top left corner on the screen
	public Point getOrigin(final boolean withDecor) {
		final Rect frame = getFrame(withDecor);
		return new Point(frame.left, frame.top);
	}
}
