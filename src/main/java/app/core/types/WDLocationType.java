/*
 * Stores the method as a plain int: reads give it as a number or as its decimal text, and
 * setValeur converts any value through valeurDe to an int.
 */
package app.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A variable holding a location method.
 */
public class WDLocationType extends WDObjet {

	public int value;

	@Override
	public String getString() {
		return String.valueOf(value);
	}

	@Override
	public int getInt() {
		return value;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(final Object valeur) {
		value = valeurDe(valeur).getInt();
	}
}
