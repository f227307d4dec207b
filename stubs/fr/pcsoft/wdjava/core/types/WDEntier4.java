// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Integer (int). A real assigned to it is truncated. */
public class WDEntier4 extends WDNombre
{
	public WDEntier4()
	{
	}

	public WDEntier4(int valeur)
	{
		this.valeur = valeur;
	}

	public WDEntier4(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	protected double ajuster(double v)
	{
		return (int) v;
	}

	@Override
	protected boolean estEntier()
	{
		return true;
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDEntier4(this);
	}
}
