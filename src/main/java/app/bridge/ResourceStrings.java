package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import app.core.runtime.engine.util.AppContext;
import app.core.runtime.shell.window.ApplicationFrame;
import app.core.runtime.ui.values.ValueQuery;
import support.text.codec.strings.StringDecoder;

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

	public static final WDObjet getDefaultString() {
		return new WDChaine(AppContext.getText());
	}

	public static WDEntier4 getStatusCode() {
		return new WDEntier4(ValueQuery.convert(ApplicationFrame.getInstance().getBounds(true).x, 1));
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

	// Strings shorter than two characters get their first character masked first
	public static char[] toChars(final String data) {
		final char[] array = data.toCharArray();
		if (array.length < 2) {
			final int n = 0;
			array[n] ^= 102;
		}
		return array;
	}

}
