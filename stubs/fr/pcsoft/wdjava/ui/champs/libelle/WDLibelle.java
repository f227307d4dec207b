// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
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
		X0.setIncludeFontPadding(false); // the text stands whole in the caption's height
		vue = X0;
	}

	public void setLibelle(String l) {
		super.setLibelle(l);
		X0.setText(blancSiZero && l.equals("0") ? "" : l);
	}

	private String formatMemorise = "";

	/** The stored form of a date or time caption (e.g. AAAAMMJJ); its text is shown through the mask S0. */
	public void setFormatMemorise(String format) {
		formatMemorise = format;
	}

	protected void setValeurChamp(WDObjet v) {
		String valeur = v.getString();
		if (formatMemorise.isEmpty() || valeur.length() != formatMemorise.length()) {
			super.setValeurChamp(v);
			return;
		}
		// each run of a letter of the mask (JJ, MM, AAAA, HH, SS) takes the characters of the same run in the stored form
		StringBuilder texte = new StringBuilder();
		String m = S0.masque;
		for (int i = 0; i < m.length();) {
			int fin = i;
			while (fin < m.length() && m.charAt(fin) == m.charAt(i)) {
				fin++;
			}
			int position = Character.isLetter(m.charAt(i)) ? formatMemorise.indexOf(m.substring(i, fin)) : -1;
			texte.append(position < 0 ? m.substring(i, fin) : valeur.substring(position, position + fin - i));
			i = fin;
		}
		setTexte(texte.toString());
	}

	public void setMiseABlancSiZero(boolean b) {
		blancSiZero = b;
	}

	public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {
		X0.setTextColor(couleurTexte(couleur));
		police.a(X0);
	}
}
