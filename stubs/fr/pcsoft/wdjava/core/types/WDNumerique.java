// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Decimal number with a fixed count of decimals; starts at 0. */
public class WDNumerique extends WDNombre
{
	private final int decimales;

	public WDNumerique(int decimales)
	{
		this.decimales = decimales;
	}

	@Override
	protected double ajuster(double v)
	{
		return java.math.BigDecimal.valueOf(v).setScale(decimales, java.math.RoundingMode.HALF_UP).doubleValue();
	}

	@Override
	public WDObjet dupliquer()
	{
		WDNumerique n = new WDNumerique(decimales);
		n.valeur = valeur;
		return n;
	}
}
