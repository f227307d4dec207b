// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.layout;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A cell of a layout field: its fields placed at their positions inside it. */
public class WDCellule extends WDChamp {
	protected ViewGroup.LayoutParams creerParametres() { return new LinearLayout.LayoutParams(px(largeur), px(hauteur)); }

	/** Ends the cell's description. */
	public void a() {
		getVue().setTag(i_3);
	}
}
