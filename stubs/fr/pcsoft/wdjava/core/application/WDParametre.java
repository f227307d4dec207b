// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Parameters of procedures and windows. A parameter passed by value (local) is a copy of the
 * argument in the declared type; a missing argument becomes an empty value of that type.
 * Type codes as the generated code uses them: 1 boolean, 8 integer, 16 string, others variant.
 */
public class WDParametre {
	public static WDObjet traiterParametre(WDObjet param, int indice, boolean local, int type) {
		if (param != null && !local) {
			return param;
		}
		WDObjet valeur;
		switch (type) {
		case 1:
			valeur = new WDBooleen();
			break;
		case 8:
			valeur = new WDEntier4();
			break;
		case 16:
			valeur = new WDChaineU();
			break;
		default:
			valeur = new WDVariant();
		}
		if (param != null) {
			valeur.setValeur(param);
		}
		return valeur;
	}

	/** An object parameter (class instance): passed as it is. */
	public static WDObjet traiterParametreClasse(WDObjet param, int indice, boolean local, Class<?> classe, int type) { return param; }
}
