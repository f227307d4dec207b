// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.html;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An HTML field (android WebView): its value is the address it shows. */
public class WDChampHTML extends WDChamp {
	public String V0;
	public boolean Z0;
	private final WebView web;
	private String adresse = "";

	public WDChampHTML() {
		web = new WebView(contexte());
		vue = web;
	}

	public String getTexte() { return adresse; }

	public void setTexte(String url) {
		adresse = url;
		web.loadUrl(url);
	}

	public void setAvecZoom(boolean zoom) {
		web.getSettings().setBuiltInZoomControls(zoom);
	}

	public void b(boolean b) {}

	@Override
	public void terminerInitialisation() {
		super.terminerInitialisation();
		trtClicLienHTML(); // the generated field registers its link-click procedure there
	}

	/** A tapped link runs the field's procedure of that name with the link's address; the page then follows the link. */
	public void setCallbackPCodeClicLienHTML(final String nom) {
		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView vue, WebResourceRequest requete) {
				executer(() -> {
					try {
						WDChampHTML.this.getClass().getMethod(nom, WDObjet.class).invoke(WDChampHTML.this, new WDChaineU(requete.getUrl().toString()));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(nom, e);
					}
				});
				return false;
			}
		});
	}

	/** Code run when a link is tapped (the generated class overrides it). */
	public void trtClicLienHTML() {}
	public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {}
}
