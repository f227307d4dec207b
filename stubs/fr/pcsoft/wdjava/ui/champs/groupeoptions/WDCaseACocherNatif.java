// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An option of a switch field (android Switch v). */
public class WDCaseACocherNatif extends WDChamp {
	public final TextView v;

	public WDCaseACocherNatif() {
		v = new Switch(contexte());
		vue = v;
	}

	protected ViewGroup.LayoutParams creerParametres() {
		return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setLibelle(String l) {
		super.setLibelle(l);
		v.setText(l.replace("&", ""));
	}

	public boolean isCoche() { return ((Switch) v).isChecked(); }

	public void setCoche(boolean b) {
		((Switch) v).setChecked(b);
	}

	public String getTexte() { return isCoche() ? "1" : "0"; }

	public void setTexte(String t) {
		setCoche(valeurDe(t).getBoolean());
	}
}
