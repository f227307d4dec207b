/*
 * Static functions that move between windows and show a passing message. Window calls resolve
 * their target through BridgeBase.window and then open, close or bring it forward. The toast is
 * held in one shared field, which is read and written only inside tasks posted to the main thread,
 * so each call replaces the toast shown before it.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Moving between windows (open, close, bring back, change an internal window's source) and the
 * transient message shown while the code works.
 */
public class BrowserNavigator extends BridgeBase {

	/**
	 * Holds the toast shown last, or null, so the next call can cancel it.
	 */
	private static Toast shown;

	/**
	 * Shows a transient message; an empty text hides the one shown.
	 */
	public static void showToast(final String text) {
		// Toasts are made and cancelled on the main looper's thread, whatever thread calls this.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (shown != null) {
				shown.cancel();
				shown = null;
			}
			if (text != null && !text.isEmpty()) {
				shown = Toast.makeText(WDActivite.getContexteApplication(), text, Toast.LENGTH_LONG);
				shown.show();
			}
		});
	}

	/**
	 * Opens the window with its parameters.
	 */
	public static void openWindow(WDObjet named, WDObjet[] params) {
		// An empty or null name opens the current window.
		window(named).ouvrir(params);
	}

	/**
	 * Closes the window ("" is the current one) with the value it returns (null: none).
	 */
	public static void closeWindow(WDObjet named, WDObjet returned) {
		window(named).fermer(returned);
	}

	/**
	 * Brings an open window back to the front, closing the windows opened over it; a window that is
	 * not open is opened with the parameters.
	 */
	public static void activateWindow(WDObjet named, WDObjet[] params) {
		WDFenetre target = window(named);
		Activity current = WDActivite.getActiviteCourante();
		// When the window is not open, or there is no activity to start from, the window is simply
		// opened with the parameters.
		if (!target.isOuverte() || current == null) {
			target.ouvrir(params);
			return;
		}
		// CLEAR_TOP finishes the activities above the target, and SINGLE_TOP hands the intent to
		// the existing instance instead of creating a new one, so the window keeps its state.
		current.startActivity(new Intent(current, target.getClasseActivite())
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}

	/**
	 * Shows another internal window in an internal-window field: an internal window object or its name.
	 */
	public static void changeInternalWindow(WDChampFenetreInterne field, WDObjet source, WDObjet[] params) {
		if (source instanceof WDFenetreInterne) {
			field.setFenetreInterne((WDFenetreInterne) source, params);
		} else {
			// Any other object is taken as the internal window's name.
			field.setFenetreInterne(source.getString(), params);
		}
	}
}
