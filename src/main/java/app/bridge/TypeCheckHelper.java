/*
 * Validates runtime values that should be fields and reads their numbers. checkChamp and
 * checkTyped share one pattern: try checkType, and on failure report an error naming the argument
 * position and the actual type. They differ in that checkChamp throws after each report, while
 * checkTyped reports and returns, possibly null. getIntValue builds on checkTyped and reads either
 * a field number or a state number.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import app.core.context.ContextFactory;
import app.core.text.format.MessageFormatter;
import app.core.runtime.engine.types.fields.WDObjetChamp;
import app.core.runtime.engine.types.fields.states.WDObjetEtatChamp;
import util.text.StringDecoder;

public class TypeCheckHelper {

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
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};

	public static final WDObjetChamp checkChamp(final WDObjet o, final int position, final boolean exceptionIfNonUtilise) {
		WDObjetChamp champ = null;
		if (o != null) {
			champ = o.checkType(WDObjetChamp.class);
		}
		if (champ == null) {
			// The error carries two messages: one built from the position, for example "2" for the
			// second argument, and one from the actual type name, or "" when o is null.
			WDErreurManager.a(0, new String[] {
					MessageFormatter.getMessage(TypeCheckHelper.strings[18], String.valueOf(position)),
					MessageFormatter.getMessage(TypeCheckHelper.strings[19], (o != null) ? o.getNomType() : "", MessageFormatter.getLabel(TypeCheckHelper.strings[20]))
			});
			// Throwing here ensures checkChamp never returns null to its caller.
			throw null;
		}
		// The in-use check runs only when the caller asks for it, and only after the type is
		// known.
		if (exceptionIfNonUtilise && !champ.isUsed()) {
			WDErreurManager.a(MessageFormatter.getMessage(TypeCheckHelper.strings[21]));
			throw null;
		}
		return champ;
	}

	public static final <T extends WDObjetEtatChamp> T checkTyped(final WDObjet o, final int position, final Class<T> clazz, final boolean exceptionIfNonUtilise) {
		T champ = null;
		if (o != null) {
			champ = o.checkType(clazz);
		}
		if (champ != null) {
			// Here an unused field is reported but still returned, unlike in checkChamp.
			if (exceptionIfNonUtilise && !champ.isUsed()) {
				WDErreurManager.a(MessageFormatter.getMessage(TypeCheckHelper.strings[21]));
			}
		} else {
			WDErreurManager.a(0, new String[] {
					MessageFormatter.getMessage(TypeCheckHelper.strings[18], String.valueOf(position)),
					MessageFormatter.getMessage(TypeCheckHelper.strings[19], (o != null) ? o.getNomType() : "", MessageFormatter.getLabel(TypeCheckHelper.strings[20]))
			});
		}
		// After a type error is reported, null is returned, so callers can receive null.
		return champ;
	}

	public static WDEntier4 getIntValue(final WDObjet o) {
		final WDContexte contexte = ContextFactory.openContext(TypeCheckHelper.strings[12]);
		try {
			final WDObjetChamp champ = o.checkType(WDObjetChamp.class);
			// A field that is not a WDObjetEtatChamp gives its plain number. Any other value falls
			// through to the state check, which passes false so an unused field is not reported.
			if (champ != null && !(champ instanceof WDObjetEtatChamp)) {
				return new WDEntier4(champ.getNumber());
			}
			final WDObjetEtatChamp champEtat = checkTyped(o, 1, WDObjetEtatChamp.class, false);
			return new WDEntier4(champEtat.getStateNumber());
		} finally {
			contexte.d();
		}
	}

	// Removes the XOR mask, whose key repeats every five characters
	public static String decode(final char[] data) {
		final int k = data.length;
		for (int i = 0; k > i; ++i) {
			final char c = data[i];
			switch (i % 5) {
			case 0:
				data[i] = (char) (c ^ 84);
				break;
			case 1:
				data[i] = (char) (c ^ 8);
				break;
			case 2:
				data[i] = (char) (c ^ 105);
				break;
			case 3:
				data[i] = (char) (c ^ 11);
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
