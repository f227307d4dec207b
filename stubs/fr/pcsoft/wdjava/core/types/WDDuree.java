// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A duration in milliseconds (a number, so it divides and compares as one). */
public class WDDuree extends WDNombre
{
	public WDDuree(Object millisecondes)
	{
		setValeur(millisecondes);
	}

	@Override
	protected double ajuster(double v)
	{
		return (long) v;
	}

	@Override
	protected boolean estEntier()
	{
		return true;
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDDuree(this);
	}
}
