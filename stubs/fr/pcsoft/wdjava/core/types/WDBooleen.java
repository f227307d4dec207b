// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Boolean; compares and adds as 0/1, reads as "1"/"0". */
public class WDBooleen extends WDObjet
{
	private boolean valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		this.valeur = valeur;
	}

	public WDBooleen(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public void setValeur(Object o)
	{
		valeur = (o instanceof Boolean) ? ((Boolean) o).booleanValue() : valeurDe(o).getBoolean();
	}

	@Override
	public boolean getBoolean()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return valeur ? "1" : "0";
	}

	@Override
	protected boolean estNombre()
	{
		return true;
	}

	@Override
	protected boolean estEntier()
	{
		return true;
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDBooleen(valeur);
	}
}
