// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * An item (column) of a file's record buffer. It holds the current record's value typed after the column
 * (INTEGER: integer, DATE: date "YYYYMMDD", else text) and takes whatever the code assigns to it.
 */
public class WDRubriqueHF extends WDVariant
{
	final String nom;
	final String type;
	final boolean cleAuto;

	WDRubriqueHF(String nom, String type, boolean cleAuto)
	{
		this.nom = nom;
		this.type = (type == null) ? "" : type.toUpperCase(java.util.Locale.ROOT);
		this.cleAuto = cleAuto;
	}

	/** Sets the value from the stored text (null: the empty value of the column's type). */
	void charger(String brut)
	{
		if (type.contains("INT")) {
			setValeur(new WDEntier4((brut == null || brut.isEmpty()) ? 0 : (int) Long.parseLong(brut)));
		} else if (type.equals("DATE")) {
			WDDate date = new WDDate();
			date.setValeur((brut == null) ? "" : brut);
			setValeur(date);
		} else {
			setValeur(new WDChaineU((brut == null) ? "" : brut));
		}
	}

	/** The value as stored (text; SQLite gives it the column's affinity). */
	String versSql()
	{
		String valeur = getString();
		if (type.contains("INT")) {
			if (valeur.isEmpty())
				return null;
			if ("true".equalsIgnoreCase(valeur) || "vrai".equalsIgnoreCase(valeur))
				return "1";
			if ("false".equalsIgnoreCase(valeur) || "faux".equalsIgnoreCase(valeur))
				return "0";
		}
		return valeur;
	}
}
