// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * An httpRequête: what app.net.http.HttpRequestFactory sends (a GET of ..URL, connection bounded by
 * ..TimeOutConnexion in ms). Other properties are only kept.
 */
public class WDHTTPRequete extends WDObjet
{
	/** Connection timeout when ..TimeOutConnexion is not set, in ms. */
	private static final int TIMEOUT_CONNEXION_DEFAUT = 20000;

	private String url = "";
	private int timeoutConnexion = TIMEOUT_CONNEXION_DEFAUT;

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete) {
		case PROP_URL:
			return new WDChaineU(url);
		case PROP_TIMEOUTCONNEXION:
			return new WDEntier4(timeoutConnexion);
		default:
			return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		// Only ..URL and ..TimeOutConnexion are held here, whereas the WLangage httpRequête also
		// sends its ..Méthode, ..Entête and ..Contenu.
		switch (propriete) {
		case PROP_URL:
			url = valeurDe(valeur).getString();
			break;
		case PROP_TIMEOUTCONNEXION:
			timeoutConnexion = valeurDe(valeur).getInt();
			break;
		default:
			super.setProp(propriete, valeur);
		}
	}
}
