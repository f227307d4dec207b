// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Indirection {"name"}: a field found by its name, "FIELD" in the current window or "WINDOW.FIELD[.SUBFIELD]",
 * each step a field of the window or field before it.
 */
public class WDIndirection
{
	public static WDObjet get(String nom, int options)
	{
		String[] parties = nom.split("\\.");
		WDObjet depart = (parties.length > 1) ? WDProjet.getInstance().getFenetre(parties[0]) : null;
		WDObjet courant = (depart != null) ? depart : WDContexte.getMaFenetre();
		for (int i = (depart != null) ? 1 : 0; i < parties.length; i++)
		{
			WDObjet suivant = (courant instanceof WDChamp) ? ((WDChamp) courant).getChamp(parties[i]) : courant.get(parties[i]);
			if (suivant == null)
			{
				throw new WDException("Champ inconnu : " + nom);
			}
			courant = suivant;
		}
		return courant;
	}

	public static WDObjet get2(String nom, int options)
	{
		return get(nom, options);
	}
}
