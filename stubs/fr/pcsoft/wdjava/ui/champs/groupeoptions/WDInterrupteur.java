// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A switch field: its options stacked (android LinearLayout); its value has bit i-1 set when option i is on. */
public class WDInterrupteur extends WDChamp {
	public boolean X0, Y0, g1;
	public Object a1;
	private final List<WDCaseACocherNatif> options = new ArrayList<>();
	private final LinearLayout liste;

	public WDInterrupteur() {
		liste = new LinearLayout(contexte());
		liste.setOrientation(LinearLayout.VERTICAL);
		vue = liste;
	}

	/**
	 * The position argument is ignored in this stub, so options are always appended in call order,
	 * unlike the real field, which inserts at the given position.
	 */
	public void insertOption(WDCaseACocherNatif option, Object position) {
		option.initialiserObjet();
		options.add(option);
		ajouterChamp(option);
	}

	public void positionnerOptions() {}

	/** Option i (1-based). */
	public WDObjet get(int i) { return i >= 1 && i <= options.size() ? options.get(i - 1) : null; }

	public String getTexte() {
		int v = 0;
		for (int i = 0; i < options.size(); i++) {
			if (options.get(i).isCoche()) {
				v |= 1 << i;
			}
		}
		return String.valueOf(v);
	}

	public void setTexte(String t) {
		int v = (int) versReel(t);
		for (int i = 0; i < options.size(); i++) {
			options.get(i).setCoche((v & (1 << i)) != 0);
		}
	}

	/**
	 * Options always stack in one column in this stub and the column count is ignored, whereas the
	 * real switch field lays its options out in that many columns.
	 */
	public void setImage(String image) {}
	public void setNombreColonne(int n) {}
}
