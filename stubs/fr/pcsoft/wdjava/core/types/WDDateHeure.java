// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** Date and time kept as "yyyyMMddHHmmssSSS" ("" when blank); starts at now. Compares as that text. */
public class WDDateHeure extends WDObjet
{
	private String valeur = WDDate.maintenant();

	@Override
	public void setValeur(Object o)
	{
		valeur = WDDate.chiffres(o, 17);
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
		case PROP_PARTIEDATE:
			WDDate d = new WDDate();
			d.setValeur(valeur);
			return d;
		case PROP_MILLISECONDE:
			return new WDEntier4(valeur.isEmpty() ? 0 : Integer.parseInt(valeur.substring(14)));
		default:
			return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object o)
	{
		String v = valeur.isEmpty() ? "00000000000000000" : valeur;
		switch (propriete)
		{
		case PROP_PARTIEDATE:
			valeur = WDDate.chiffres(o, 8) + v.substring(8);
			break;
		case PROP_MILLISECONDE:
			valeur = v.substring(0, 14) + String.format("%03d", valeurDe(o).getInt() % 1000);
			break;
		default:
			super.setProp(propriete, o);
		}
	}

	@Override
	public WDObjet dupliquer()
	{
		WDDateHeure d = new WDDateHeure();
		d.valeur = valeur;
		return d;
	}
}
