/*
 * Gathers small helpers for application and window values and for string handling. Most are
 * one-line delegates to runtime classes, and results are wrapped as WDChaine or WDEntier4 where a
 * runtime value is needed.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import app.ui.activity.AppContext;
import app.core.base.display.frame.ApplicationFrame;
import app.core.runtime.ui.values.ValueQuery;
import app.core.text.format.MessageFormatter;
import util.text.StringDecoder;

public class ResourceStrings extends StringsBase {

	static {
		final String[] strings = new String[] {
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars(""))
		};
	}

	public static final WDObjet getApplicationName() {
		return new WDChaine(AppContext.getApplicationName());
	}

	public static WDEntier4 getWindowX() {
		// Takes x of the frame origin fetched with true and passes it through ValueQuery.convert
		// with 1 before wrapping it.
		return new WDEntier4(ValueQuery.convert(ApplicationFrame.getInstance().getOrigin(true).x, 1));
	}

	// Fills the %1, %2... of a string with the arguments
	public static String format(final String s, final String[] args) {
		// Filling the placeholders is left entirely to MessageFormatter.format; args goes through
		// unchanged.
		return MessageFormatter.format(s, args);
	}

	public static boolean isEmpty(final String s) {
		// Null and "" both count as empty; a string of spaces does not.
		return s == null || s.isEmpty();
	}

	// Removes the XOR mask, whose key repeats every five characters
	public static String decode(final char[] data) {
		final int k = data.length;
		for (int i = 0; k > i; ++i) {
			final char c = data[i];
			switch (i % 5) {
			case 0:
				data[i] = (char) (c ^ 43);
				break;
			case 1:
				data[i] = (char) (c ^ 101);
				break;
			case 2:
				data[i] = (char) (c ^ 54);
				break;
			case 3:
				data[i] = (char) (c ^ 86);
				break;
			case 4:
			default:
				data[i] = (char) (c ^ 102);
				break;
			}
		}
		return StringDecoder.decode(data);
	}

	// A one-character string gets its character masked first
	public static char[] toChars(final String data) {
		final char[] array = data.toCharArray();
		if (array.length == 1) {
			array[0] ^= 102;
		}
		return array;
	}

}
