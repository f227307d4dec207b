/*
 * Static functions on fields and windows. Fields and windows are resolved through BridgeBase.field
 * and BridgeBase.window. Text measures come from the field's own Paint, and pixel results are
 * divided by the screen density. One busy indicator and one display mode are kept in static
 * fields, shared by every window.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Functions on fields and windows: the busy indicator, a field by name, focus, text extent, window size.
 */
public class FieldBase extends BridgeBase {

	/**
	 * The single busy indicator, or null; each call removes it before maybe adding a new one, so
	 * indicators never stack.
	 */
	private static ProgressBar busy;
	private static int displayMode;

	/**
	 * The field given as parameter number position, of the type asked for.
	 */
	public static <T> T checkTyped(WDObjet o, int position, Class<T> type) {
		// checkType gives null when the object is not of that type, and then the object is tried
		// as a field name in the current window.
		T field = (o != null) ? o.checkType(type) : null;
		if (field == null && o != null && field(o) != null) {
			// a field given by its name
			field = field(o).checkType(type);
		}
		if (field == null) {
			// Example: a failing checkTyped(o, 2, WDChamp.class) gives "Paramètre 2 : WDChamp
			// attendu".
			throw new IllegalArgumentException("Paramètre " + position + " : " + type.getSimpleName() + " attendu");
		}
		return field;
	}

	/**
	 * Shows (non-zero) or hides (0) the busy indicator over the current window.
	 */
	public static void showBusyIndicator(int shown) {
		// The old indicator is removed from whichever window holds it, even when that window is no
		// longer current.
		if (busy != null && busy.getParent() != null) {
			((ViewGroup) busy.getParent()).removeView(busy);
		}
		busy = null;
		Activity activity = WDActivite.getActiviteCourante();
		// A value of 0, or no current activity, leaves nothing shown.
		if (shown != 0 && activity != null) {
			busy = new ProgressBar(activity);
			busy.setIndeterminate(true);
			((ViewGroup) activity.findViewById(android.R.id.content)).addView(busy,
					new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		}
	}

	/**
	 * Whether the current window has a field of that name.
	 */
	public static WDObjet fieldExists(String name) {
		return new WDBooleen(field(name) != null);
	}

	/**
	 * Gives the focus to a field, given as itself or by name.
	 */
	public static void giveFocus(WDObjet named) {
		WDChamp field = field(named);
		if (field != null) {
			// A name with no field in the current window is ignored.
			field.getVue().requestFocus();
		}
	}

	/**
	 * Width of the text as the field draws it, in the windows' units.
	 */
	public static WDObjet textWidth(WDObjet named, String text, int options) {
		Paint paint = paint(named);
		float width = 0;
		// The width of the widest line wins: "ab\ncdef" measures "cdef".
		for (String line : text.split("\r\n|\n")) {
			width = Math.max(width, paint.measureText(line));
		}
		return units(width);
	}

	/**
	 * Height of the text (all its lines) as the field draws it, in the windows' units.
	 */
	public static WDObjet textHeight(WDObjet named, String text, int options) {
		Paint.FontMetrics metrics = paint(named).getFontMetrics();
		// The -1 limit keeps trailing empty lines, so "a\n" counts as two lines, each descent
		// minus ascent high (ascent is negative).
		return units(text.split("\r\n|\n", -1).length * (metrics.descent - metrics.ascent));
	}

	/**
	 * Width of the screen, in the windows' units.
	 */
	public static WDObjet screenWidth() {
		android.util.DisplayMetrics metrics = WDActivite.getContexteApplication().getResources().getDisplayMetrics();
		// The width is truncated: 1080 px at density 2.75 gives 392.
		return new WDEntier4((int) (metrics.widthPixels / metrics.density));
	}

	/**
	 * Resizes a window ("" is the current one).
	 */
	public static void resizeWindow(WDObjet named, int width, int height) {
		WDFenetre window = window(named);
		window.setProp(EWDPropriete.PROP_LARGEUR, new WDEntier4(width));
		window.setProp(EWDPropriete.PROP_HAUTEUR, new WDEntier4(height));
	}

	/**
	 * The display mode the dialog boxes set on a desktop system and read back (0 until set).
	 */
	public static void setDisplayMode(int mode) {
		// The mode is only stored here, and it lasts until the next call.
		displayMode = mode;
	}

	public static WDObjet getDisplayMode() {
		return new WDEntier4(displayMode);
	}

	private static Paint paint(WDObjet named) {
		WDChamp field = field(named);
		View view = (field != null) ? field.getVue() : null;
		// A field that is not found, or is not a TextView, is measured with a default Paint.
		return (view instanceof TextView) ? ((TextView) view).getPaint() : new Paint();
	}

	private static WDObjet units(float pixels) {
		float density = WDActivite.getContexteApplication().getResources().getDisplayMetrics().density;
		// Rounded up: 31 px at density 2 gives 16.
		return new WDEntier4((int) Math.ceil(pixels / density));
	}
}
