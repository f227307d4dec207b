// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Integer (long). A real assigned to it is truncated. */
public class WDEntier8 extends WDNombre
{
	public WDEntier8()
	{
	}

	public WDEntier8(long valeur)
	{
		this.valeur = valeur;
	}

	public WDEntier8(Object valeur)
	{
		setValeur(valeur);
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
		return new WDEntier8(this);
	}
}
