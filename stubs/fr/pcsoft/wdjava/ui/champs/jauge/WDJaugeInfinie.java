// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An endless progress gauge (indeterminate android ProgressBar); getTypeJauge: 0 linear, other circular. */
public class WDJaugeInfinie extends WDChamp {
	public WDJaugeInfinie() {
		ProgressBar p = new ProgressBar(contexte(), null, getTypeJauge() == 0 ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
		p.setIndeterminate(true);
		vue = p;
	}

	public int getTypeJauge() { return 0; }
}
