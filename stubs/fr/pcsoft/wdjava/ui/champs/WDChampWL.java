// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A field reference handed to WLangage code (the result of a field clone): acts on the field it holds. */
public class WDChampWL extends WDObjet {
	private final WDChamp champ;

	/** The cloned field (the cloner's field type; a WDChamp). */
	public WDChampWL(Object champ) {
		this.champ = (WDChamp) champ;
	}

	public boolean isChamp() { return true; }
	public String getString() { return champ.getString(); }
	public WDObjet getProp(EWDPropriete p) { return champ.getProp(p); }

	public void setProp(EWDPropriete p, Object v) {
		champ.setProp(p, v);
	}

	public void setValeur(Object v) {
		champ.setValeur(v);
	}
}
