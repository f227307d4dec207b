// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Real number. */
public class WDReel extends WDNombre
{
	public WDReel()
	{
	}

	public WDReel(double valeur)
	{
		this.valeur = valeur;
	}

	public WDReel(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDReel(this);
	}
}
