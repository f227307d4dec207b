// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A caption (android TextView X0); its value is its text. */
public class WDLibelle extends WDChamp {
	public final TextView X0;
	public final Masque S0 = new Masque();
	public boolean f0_2;
	private boolean blancSiZero;

	/** The caption's display mask. */
	public static class Masque {
		public String masque = "";

		public void a(String m) {
			masque = m;
		}
	}

	public WDLibelle() {
		X0 = new TextView(contexte());
		vue = X0;
	}

	public void setLibelle(String l) {
		super.setLibelle(l);
		X0.setText(blancSiZero && l.equals("0") ? "" : l);
	}

	public void setFormatMemorise(String format) {}

	public void setMiseABlancSiZero(boolean b) {
		blancSiZero = b;
	}

	public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {
		X0.setTextColor(couleurTexte(couleur));
		police.a(X0);
	}
}
