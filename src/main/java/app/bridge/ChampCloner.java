/*
 * Clones a UI element passed as a runtime value and returns the copy wrapped in a WDChampWL.
 * cloneField opens a context and checks the argument's type, then picks how to copy it. Real
 * fields clone themselves, navigation hosts open a new page under the given name, and anything
 * else yields no copy. Errors are reported through WDErreurManager, and d() is called on the
 * context on every exit path.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.etat.IWDEtat;
import fr.pcsoft.wdjava.ui.champs.WDChampWL;
import app.core.context.ContextFactory;
import app.core.text.format.MessageFormatter;
import app.core.base.ui.ChampBase;
import app.core.base.ui.fields.ChampCloneable;
import app.ui.navigation.host.NavigationHost;
import util.text.StringDecoder;

public class ChampCloner extends FieldBase {

	/**
	 * Decoded once when the class loads; cloneField reads entries 6 and 7, passing the first to
	 * openContext and the second to MessageFormatter.getMessage.
	 */
	public static final String[] strings = new String[] {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};

	public static WDObjet cloneField(final WDObjet o, final String name) {
		final WDContexte contexte = ContextFactory.openContext(ChampCloner.strings[6], 5);
		try {
			final ChampBase champ = checkTyped(o, 1, ChampBase.class);
			ChampBase cloned;
			// The isChamp test comes first, so a field that is also a NavigationHost is cloned
			// rather than opened as a page; the two -1 values go straight to clonerChamp.
			if (champ.isChamp()) {
				cloned = ((ChampCloneable) champ).clonerChamp(name, -1, -1);
			} else if (champ instanceof NavigationHost) {
				cloned = (ChampBase) ((NavigationHost) champ).openPage(name);
			} else {
				// With no copy, a wrapper around null is still returned, and an error is raised
				// only when a report is among the element's ancestors.
				cloned = null;
				// Elements placed inside a report cannot be cloned
				if (champ.getParentOfType(IWDEtat.class) != null) {
					WDErreurManager.a(MessageFormatter.getMessage(ChampCloner.strings[7]));
				}
			}
			return new WDChampWL(cloned);
		} catch (final IllegalArgumentException ex) {
			// Only this path leaves the try without returning, so null comes back only after an
			// IllegalArgumentException has been reported.
			WDErreurManager.a(ex.getMessage());
		} finally {
			contexte.d();
		}
		return null;
	}

	// Removes the XOR mask, whose key repeats every five characters
	public static String decode(final char[] data) {
		final int k = data.length;
		for (int i = 0; k > i; ++i) {
			final char c = data[i];
			switch (i % 5) {
			case 0:
				data[i] = (char) (c ^ 126);
				break;
			case 1:
				data[i] = (char) (c ^ 72);
				break;
			case 2:
				data[i] = (char) (c ^ 76);
				break;
			case 3:
				data[i] = (char) (c ^ 14);
				break;
			case 4:
			default:
				data[i] = (char) (c ^ 76);
				break;
			}
		}
		return StringDecoder.decode(data);
	}

	// A one-character string gets its character masked first
	public static char[] toChars(final String data) {
		final char[] array = data.toCharArray();
		if (array.length == 1) {
			array[0] ^= 76;
		}
		return array;
	}

}
