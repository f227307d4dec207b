// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/** A button (android Button); a tap runs clicSurBoutonGauche once activerEcouteurClic was called. */
public class WDBouton extends WDChamp {
	public boolean b1;
	private final Button bouton;
	private boolean presenceLibelle = true;

	public WDBouton() {
		bouton = new Button(contexte());
		bouton.setPadding(0, 0, 0, 0);
		bouton.setMinWidth(0);
		bouton.setMinHeight(0);
		bouton.setMinimumWidth(0);
		bouton.setMinimumHeight(0);
		bouton.setStateListAnimator(null); // no raise: fields stack in the order the window declares them
		vue = bouton;
	}

	public void setLibelle(String l) {
		super.setLibelle(l);
		bouton.setText(presenceLibelle ? l.replace("&", "") : "");
	}

	/** A button whose caption is absent shows none. */
	public void setPresenceLibelle(boolean presence) {
		presenceLibelle = presence;
		setLibelle(libelle);
	}

	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) {
		Drawable dessin = WDChampImage.chargerImage(image);
		if (dessin != null) {
			bouton.setBackground(dessin);
		}
	}

	public void setImageEtat(int etats) {}

	public void setImageFond(String image, int mode, int a, int b, int etats) {
		Drawable d = WDChampImage.chargerImage(image);
		if (d != null) {
			bouton.setBackground(d);
		}
	}

	public void setImageFond9Images(int a, int b, int c, int d) {}
	public void setImageFondEtat(int etats) {}

	public void setLibelleHAlign(int cadrage) {
		runtime.core.api.ui.text.TextStyleHelper.setHorizontalAlignment(bouton, cadrage);
	}

	public void setLibelleVAlign(int cadrage) {
		runtime.core.api.ui.text.TextStyleHelper.setVerticalAlignment(bouton, cadrage);
	}

	public void setTypeBouton(int type) {}

	public void setStyleLibelleRepos(int couleur, Police police, int a, int b) {
		bouton.setTextColor(couleurTexte(couleur));
		police.a(bouton);
	}

	public void setStyleLibelleSurvol(int couleur) {}
	public void setStyleLibelleEnfonce(int couleur) {}
	public void setCadreSurvol(Object cadre) {}
	public void setCadreEnfonce(Object cadre) {}
}
