/*
 * Two static helpers working from the application's display metrics and the window's input method.
 */
package app.core.runtime.ui.values;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Values asked of the user or of the display.
 */
public class ValueQuery {

	// A size in pixels given in the windows' logical units (mode 1), or logical units given in pixels
	public static int convert(final Object value, final int mode) {
		final double v = WDObjet.valeurDe(value).getDouble();
		final float density = WDActivite.getContexteApplication().getResources().getDisplayMetrics().density;
		// Example at density 2.0: mode 1 turns 300 into 150, and any other mode turns 150 into
		// 300; Math.round rounds halves up before the int cast.
		return (int) Math.round(mode == 1 ? v / density : v * density);
	}

	// Shows the keyboard to type a value in the focused field of the context's window
	public static void showKeyboard(final Object context) {
		// Anything but an Activity, null included, is ignored, because only an Activity can give
		// its focused view.
		if (!(context instanceof Activity)) {
			return;
		}
		final View focused = ((Activity) context).getCurrentFocus();
		// With no focused view there is nothing to type into, so no keyboard is asked for.
		if (focused != null) {
			final InputMethodManager imm = (InputMethodManager) ((Context) context).getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(focused, 0);
		}
	}
}
