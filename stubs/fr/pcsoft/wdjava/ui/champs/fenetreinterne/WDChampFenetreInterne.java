// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.ViewGroup;

import java.lang.reflect.Field;

import app.text.TextFunctions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An internal window field: shows one internal window, chosen by window or by name (the
 * project's GWDFI&lt;name&gt; class; case and accents ignored), loaded with parameters.
 */
public class WDChampFenetreInterne extends WDChamp {
	private WDFenetreInterne fenetre;

	public WDFenetreInterne getFenetreInterne() { return fenetre; }
	public boolean isAvecAscenseurAuto() { return false; }

	/** Shows the internal window of that name (nothing for a name no internal window has). */
	public void setFenetreInterne(String nom, WDObjet[] params) {
		WDFenetreInterne fi = trouver(nom);
		if (fi != null) {
			setFenetreInterne(fi, params);
		}
	}

	public void setFenetreInterne(WDFenetreInterne fi, WDObjet[] params) {
		if (fenetre != null) {
			enfants.remove(fenetre);
		}
		((ViewGroup) getVue()).removeAllViews();
		fenetre = fi;
		ajouterChamp(fi);
		fi.charger(params);
		fi.setPositionInitiale(0, 0);
	}

	private static WDFenetreInterne trouver(String nom) {
		WDProjet projet = WDProjet.getInstance();
		if (nom == null || nom.isEmpty() || projet == null) {
			return null;
		}
		String cherche = TextFunctions.withoutAccents(nom);
		for (String n : projet.getFenetresInternes()) {
			if (!TextFunctions.withoutAccents(n).equalsIgnoreCase(cherche)) {
				continue;
			}
			try {
				Class<?> classe = Class.forName(projet.getClass().getPackage().getName() + ".GWDFI" + n);
				for (Field f : projet.getClass().getFields()) {
					if (f.getType() == classe && f.get(projet) != null) {
						return (WDFenetreInterne) f.get(projet);
					}
				}
				return (WDFenetreInterne) classe.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				return null;
			}
		}
		return null;
	}

	public String getTexte() { return fenetre != null ? fenetre.i_3 : ""; }

	public void setTexte(String nom) {
		setFenetreInterne(nom, null);
	}
}
