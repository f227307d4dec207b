// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.html;

import android.webkit.WebView;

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

	public void setTexte(String a) {
		adresse = a;
		web.loadUrl(a);
	}

	public void setAvecZoom(boolean zoom) {
		web.getSettings().setBuiltInZoomControls(zoom);
	}

	public void b(boolean b) {}
	public void setCallbackPCodeClicLienHTML(String nom) {}

	/** Code run when a link is tapped (the generated class overrides it). */
	public void trtClicLienHTML() {}
	public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {}
}
