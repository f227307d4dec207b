/*
 * Turns a reply's JSON text into a variant through the runtime's JSON reader.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Turns a JSON text (a reply's content) into a variant: objects become members, arrays elements.
 */
public class ContentDecoder {

	public static WDVariant decodeContent(WDObjet content) {
		try {
			// the variant's JSON reading (org.json) does the conversion
			return WDVariant.depuisJSON(content.getString());
		} catch (WDException e) {
			// A parse failure goes to the error manager and an empty variant is returned, so the
			// caller always gets a value.
			WDErreurManager.a(e);
			return new WDVariant();
		}
	}
}
