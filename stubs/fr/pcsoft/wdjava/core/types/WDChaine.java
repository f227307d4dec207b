// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** String: + concatenates; reads as a number by its leading digits. */
public class WDChaine extends WDObjet
{
	protected String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public void setValeur(Object o)
	{
		valeur = (o instanceof String) ? (String) o : valeurDe(o).getString();
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDChaineU(valeur);
	}
}
