// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.layout;

import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A layout field: its cells stacked vertically (android LinearLayout). */
public class WDChampDisposition extends WDChamp {
	public Object Z0;

	public WDChampDisposition() {
		LinearLayout l = new LinearLayout(contexte());
		l.setOrientation(LinearLayout.VERTICAL);
		vue = l;
	}

	/** The layout's mode setting, kept as it is. */
	public static Object modeDisposition(int mode) { return mode; }
	public void setParamDisposition(int a, int b, int c, int d, boolean e) {}

	public void ajouterCellule(WDCellule cellule) {
		ajouterChamp(cellule);
	}
}
