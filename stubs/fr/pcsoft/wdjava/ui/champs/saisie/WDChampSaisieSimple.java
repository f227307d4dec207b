// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An edit field (android EditText U0); its value is the text typed. */
public class WDChampSaisieSimple extends WDChamp {
	public final TextView U0;
	public int X0;
	public boolean Y0, g1, i1, j1;
	private int typeSaisie;
	private String masqueSaisie = "";

	public WDChampSaisieSimple() {
		U0 = new EditText(contexte());
		U0.setPadding(px(4), 0, px(4), 0); // the text stands whole in the field's height
		vue = U0;
	}

	public String getTexte() { return U0.getText().toString(); }

	public void setTexte(String texte) {
		U0.setText(texte);
	}

	public void setTypeSaisie(int type) {
		typeSaisie = type;
	}

	public void setMasqueSaisie(WDObjet masque) {
		masqueSaisie = masque.getString();
	}

	public void setMasqueAffichage(WDObjet masque) {}

	public void setMotDePasse(boolean b) {
		U0.setInputType(InputType.TYPE_CLASS_TEXT | (b ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
	}

	public void setBoutonSuppression(int mode) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setRetraitGauche(int retrait) {}
	public void setVerifieOrthographe(boolean b) {}

	public void setStyleSaisie(int couleur, Police police) {
		U0.setTextColor(couleurTexte(couleur));
		police.a(U0);
	}

	public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {}

	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
		case PROP_TYPESAISIE:
			return new WDEntier4(typeSaisie);
		case PROP_MASQUESAISIE:
			return new WDChaineU(masqueSaisie);
		case PROP_TAILLE:
			return new WDEntier4(0);
		default:
			return super.getProp(p);
		}
	}
}
