/*
 * Static number helpers, which hand on to WDObjet's parsing and to String formatting.
 */
package app.core;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Number conversions of the runtime functions.
 */
public class ContextNumbers {

	// The number at the start of the text; 0 when there is none
	public static double parse(final String text) {
		return WDObjet.versReel(text);
	}

	public static double toDouble(final String text) {
		return parse(text);
	}

	// The value as an integer; a value that is not a number is reported as not of the expected type
	public static int toInt(final WDObjet value, final Object type) {
		final WDObjet v = value.getValeur();
		// Numeric values, and text that reads as a number, pass without a report; anything else is
		// reported, and getInt still gives the result.
		if (!v.isNumerique() && !WDObjet.estTexteNumerique(v.getString())) {
			WDErreurManager.a(v.getNomType() + " : " + type);
		}
		return v.getInt();
	}

	// The number written with at least the given count of digits
	public static String pad(final int value, final int digits) {
		// At least that many digits, never cut: 42 with 5 gives "00042", 123456 stays "123456",
		// and -42 gives "-0042".
		return String.format("%0" + digits + "d", value);
	}

	public static char[] getDigits(final int value) {
		// The sign is kept: -12 gives '-', '1', '2'.
		return String.valueOf(value).toCharArray();
	}
}
