/*
 * Converts between date and time values and masked text. The mask is checked against MASK first; a
 * mask that fails falls back to the raw text or digits. Otherwise both directions walk the mask,
 * using token() to find each token, and map it onto a fixed 17-digit layout through START.
 */
package app.bridge;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Dates and times to and from text with a mask (AAAA year, MM month, JJ day, HH hours, mm minutes,
 * SS seconds, CCC milliseconds; any other character stands for itself).
 * A mask that the build hid is opaque text, not a mask: parsing then reads the text's digits in the
 * order year, month, day, hours, minutes, seconds, milliseconds, and formatting gives the value's
 * digits alone, so that a date and a time formatted with opaque masks, joined and parsed back, give the same value.
 */
public class DateParser {

	/**
	 * A valid mask holds only tokens and characters that are neither letters nor digits, so
	 * "JJ/MM/AAAA" matches but "dd/MM" does not.
	 */
	private static final Pattern MASK = Pattern.compile("(AAAA|MM|JJ|HH|mm|SS|CCC|[^0-9A-Za-z])+");
	private static final String[] TOKENS = { "AAAA", "MM", "JJ", "HH", "mm", "SS", "CCC" };
	// where each token's digits sit in "yyyyMMddHHmmssSSS"
	private static final int[] START = { 0, 4, 6, 8, 10, 12, 14 };

	/**
	 * The current date and time.
	 */
	public static WDDateHeure now() {
		return new WDDateHeure();
	}

	/**
	 * Reads a date and time from the text with the mask.
	 */
	public static WDDateHeure parseDate(String text, Object mask) {
		WDDateHeure result = new WDDateHeure();
		String m = String.valueOf(mask);
		if (!MASK.matcher(m).matches()) {
			result.setValeur(text);
			return result;
		}
		// Digits a short text leaves unread stay 0.
		char[] digits = "00000000000000000".toCharArray();
		int pos = 0;
		for (int i = 0; i < m.length();) {
			int t = token(m, i);
			if (t < 0) {
				i++;
				// A separator in the mask skips exactly one character of the text.
				pos++;
				continue;
			}
			for (int k = 0; k < TOKENS[t].length() && pos < text.length(); k++) {
				// Example: "25/12/2023" with "JJ/MM/AAAA" puts 25 at index 6 and 12 at index 4,
				// then 2023 at index 0, which gives "20231225000000000".
				digits[START[t] + k] = text.charAt(pos++);
			}
			i += TOKENS[t].length();
		}
		result.setValeur(new String(digits));
		return result;
	}

	/**
	 * A date (or date and time) as text with the mask.
	 */
	public static WDObjet formatDate(WDObjet date, Object mask) {
		return format(date.getString(), "", mask);
	}

	/**
	 * A time as text with the mask.
	 */
	public static WDObjet formatTime(WDObjet time, Object mask) {
		// The eight zeros move a time's digits to index 8, where HH starts: digits "1430" with
		// "HH:mm" give "14:30".
		return format(time.getString(), "00000000", mask);
	}

	private static WDObjet format(String value, String prefix, Object mask) {
		String m = String.valueOf(mask);
		String digits = value.replaceAll("[^0-9]", "");
		if (!MASK.matcher(m).matches()) {
			return new WDChaineU(digits);
		}
		// Zero padding keeps every START slice inside the string, even for short values.
		digits = prefix + digits + "00000000000000000";
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < m.length();) {
			int t = token(m, i);
			if (t < 0) {
				text.append(m.charAt(i++));
			} else {
				text.append(digits, START[t], START[t] + TOKENS[t].length());
				i += TOKENS[t].length();
			}
		}
		return new WDChaineU(text.toString());
	}

	private static int token(String mask, int at) {
		for (int t = 0; t < TOKENS.length; t++) {
			// Matching is case-sensitive, so "MM" (month) and "mm" (minutes) stay apart.
			if (mask.startsWith(TOKENS[t], at)) {
				return t;
			}
		}
		return -1;
	}
}
