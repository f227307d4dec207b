/*
 * Static entry points the generated code calls for program-wide work. Each one hands straight on
 * to the runtime's arrays, error manager, activities or fields, or to the helpers inherited from
 * BridgeBase, and keeps no state of its own. The platform checks return fixed values.
 */
package app.bridge;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Program-level functions: letting pending events run, ending the application, the last error,
 * the platform the code runs on, arrays.
 */
public class AppExit extends BridgeBase {

	/**
	 * Context names (hidden by the build).
	 */
	public static final String[] labels = hiddenTable(32);

	/**
	 * Lets pending events run, then waits the given hundredths of a second (-1: no wait).
	 */
	public static void letEventsRun(WDEntier4 hundredths) {
		// The value goes on unchanged, so -1 still means no wait.
		runPendingEvents(hundredths.getInt());
	}

	/**
	 * Ends the application: every activity of its task finishes.
	 */
	public static void stop() {
		Activity activity;
		// finishAffinity ends the task's activities on a device; where it ends only its own (Robolectric), the one under it goes next
		while ((activity = WDActivite.getActiviteCourante()) != null && !activity.isFinishing()) {
			// Each pass ends the current activity's task. The loop stops once no activity is
			// current or the current one is already finishing, so it never calls twice on an
			// activity that is going away.
			activity.finishAffinity();
		}
	}

	/**
	 * Removes every row of the array.
	 */
	public static void initTable(WDObjet array) {
		((WDTableauSimple) array.getValeur()).supprimerTout();
	}

	/**
	 * The number of rows of the array.
	 */
	public static WDEntier4 countRows(WDObjet array) {
		// The count is the occurrence count of the array's value, as getValeur gives it.
		return new WDEntier4(array.getValeur().getOccurrence());
	}

	/**
	 * A search in the array's rows (mode 1: linear).
	 */
	public static WDTableauSimple.Recherche search(WDObjet array, int mode, boolean allColumns) {
		return new WDTableauSimple.Recherche(array, mode, allColumns);
	}

	/**
	 * The last error's message. The stand-in runtime keeps only the message, so every kind of
	 * detail asked for gives it.
	 */
	public static WDObjet errorInfo(int detail) {
		// The detail number plays no part, so every call returns the same text as the overload
		// without it.
		return errorInfo();
	}

	public static WDObjet errorInfo() {
		return new WDChaineU(WDErreurManager.getDernierMessage());
	}

	/**
	 * Runs a field's handler; 18 is the click.
	 */
	public static WDObjet runHandler(WDObjet field, int handler) {
		WDChamp champ = field(field);
		// Any other handler number does nothing, yet the result below is still true when the field
		// exists.
		if (handler == 18 && champ != null) {
			champ.clic();
		}
		// True only says the field was found in the current window, not that a handler ran.
		return new WDBooleen(champ != null);
	}

	/**
	 * The code runs on Android.
	 */
	public static WDObjet isAndroid() {
		return new WDBooleen(true);
	}

	public static WDObjet isIOS() {
		return new WDBooleen(false);
	}

	public static WDObjet isWindows() {
		return new WDBooleen(false);
	}

	public static WDObjet isUniversalWindows() {
		return new WDBooleen(false);
	}
}
