// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Shared base of the number types (stand-in helper class): the value is kept as a double. */
public abstract class WDNombre extends WDObjet
{
	protected double valeur;

	/** The value as this type keeps it (integral types truncate). */
	protected double ajuster(double v)
	{
		return v;
	}

	@Override
	public void setValeur(Object o)
	{
		if (o instanceof Number)
		{
			valeur = ajuster(((Number) o).doubleValue());
			return;
		}
		WDObjet v = valeurDe(o).getValeur();
		valeur = ajuster(v.isNotNull() ? v.getDouble() : 0);
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		if (estEntier() || valeur == Math.rint(valeur) && !Double.isInfinite(valeur))
		{
			return Long.toString((long) valeur);
		}
		return java.math.BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString();
	}

	@Override
	public boolean getBoolean()
	{
		return valeur != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	public void opInc()
	{
		valeur = ajuster(valeur + 1);
	}

}
