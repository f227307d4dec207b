// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import java.text.SimpleDateFormat;
import java.util.Date;

import fr.pcsoft.wdjava.core.WDObjet;

/** Date kept as "yyyyMMdd" ("" when blank); starts at today. Compares as that text. */
public class WDDate extends WDObjet
{
	protected String valeur;

	public WDDate()
	{
		valeur = maintenant().substring(0, 8);
	}

	@Override
	public void setValeur(Object o)
	{
		valeur = chiffres(o, 8);
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public WDObjet dupliquer()
	{
		WDDate d = new WDDate();
		d.valeur = valeur;
		return d;
	}

	/** The current date and time as "yyyyMMddHHmmssSSS". */
	static String maintenant()
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
	}

	/** The digits of a value's text, cut or padded with '0' to n ("" stays ""). */
	static String chiffres(Object o, int n)
	{
		StringBuilder sb = new StringBuilder();
		for (char c : valeurDe(o).getString().toCharArray())
		{
			if (c >= '0' && c <= '9')
			{
				sb.append(c);
			}
		}
		if (sb.length() == 0)
		{
			return "";
		}
		while (sb.length() < n)
		{
			sb.append('0');
		}
		return sb.substring(0, n);
	}
}
