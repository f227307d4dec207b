// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The launcher activity: shows the splash screen settings of the project's WDSplashScreenGen,
 * then (from the main looper) creates the project, declares its resources, initialises its
 * collections, runs its init code and opens the first window registered, and finishes.
 */
public abstract class WDAbstractLanceur extends Activity {
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDActivite.setActiviteCourante(this);
		afficherSplash();
		new Handler(Looper.getMainLooper()).post(this::demarrer);
	}

	@Override
	protected void onDestroy() {
		if (WDActivite.getActiviteCourante() == this) {
			WDActivite.setActiviteCourante(null);
		}
		super.onDestroy();
	}

	private void afficherSplash() {
		IWDSplashScreen splash;
		try {
			splash = (IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			return;
		}
		FrameLayout racine = new FrameLayout(this);
		racine.setTag("SPLASH");
		racine.setBackgroundColor(WDChamp.couleur(splash.getCouleurFond()));
		if (splash.getIdImageFond() != 0) {
			racine.setBackgroundResource(splash.getIdImageFond());
		}
		int[] textes = { splash.getIdNomApplication(), splash.getIdMessageChargement(), splash.getIdInfoVersion() };
		int[] gravites = { Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.CENTER, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL };
		for (int i = 0; i < textes.length; i++) {
			if (textes[i] != 0) {
				TextView t = new TextView(this);
				t.setText(textes[i]);
				t.setTextColor(WDChamp.couleur(splash.getCouleurLibelle()));
				racine.addView(t, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravites[i]));
			}
		}
		setContentView(racine);
	}

	private void demarrer() {
		WDProjet projet = WDProjet.getInstance();
		if (projet == null || !getClasseProjet().isInstance(projet)) {
			try {
				projet = getClasseProjet().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		projet.declarerRessources();
		projet.initCollections();
		projet.trtInitProjet();
		if (isFinishing()) {
			return;
		}
		WDFenetre premiere = projet.getPremiereFenetre();
		if (premiere != null) {
			premiere.ouvrir(null);
		}
		finish();
	}
}
