// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * An httpRéponse: status code (..CodeEtat, 0 when nothing was received), body (..Contenu, read as text in the
 * charset its content type names, UTF-8 by default). app.net.http.HttpRequestFactory makes it with what it received.
 */
public class WDHTTPReponse extends WDObjet
{
	private int codeEtat = 0;
	private byte[] contenu = new byte[0];
	private String typeContenu = "";

	public WDHTTPReponse()
	{
	}

	public WDHTTPReponse(int codeEtat, byte[] contenu, String typeContenu)
	{
		this.codeEtat = codeEtat;
		this.contenu = (contenu != null) ? contenu : new byte[0];
		this.typeContenu = (typeContenu != null) ? typeContenu : "";
	}

	/** The body as text. */
	private String getContenu()
	{
		Charset charset = StandardCharsets.UTF_8;
		int i = typeContenu.toLowerCase(Locale.ROOT).indexOf("charset=");
		if (i >= 0) {
			try {
				charset = Charset.forName(typeContenu.substring(i + 8).split(";")[0].trim().replace("\"", ""));
			} catch (IllegalArgumentException e) {
				// unknown charset: UTF-8
			}
		}
		return new String(contenu, charset);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete) {
		case PROP_CODEETAT:
			return new WDEntier4(codeEtat);
		case PROP_CONTENU:
			// ..Contenu comes back here as decoded text, whereas the WLangage httpRéponse gives a
			// buffer of the raw bytes; bytes the charset cannot read become U+FFFD.
			return new WDChaineU(getContenu());
		default:
			return super.getProp(propriete);
		}
	}
}
