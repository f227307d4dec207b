// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * An internal window: shown inside an internal window field (WDChampFenetreInterne). Loading it
 * builds its fields, hands it its parameters (declarerGlobale) and runs its init code.
 */
public class WDFenetreInterne extends WDChamp {
	/** Internal windows loaded, by name (WDContexte.getFenetreInterne). */
	private static final Map<String, WDFenetreInterne> chargees = new HashMap<>();

	/** Parameters by name. */
	public final Map<String, WDObjet> P0 = new HashMap<>();
	/** The HF context of the internal window. */
	public final ContexteHF R0 = new ContexteHF();
	private boolean chargee;
	private final List<Chargement> ecouteurs = new ArrayList<>();

	public static class ContexteHF {
		/** Takes the window's HF context (the project's single one here). */
		public void c() {}
	}

	/** Shows an internal window by name in a field once the window is loaded. */
	public static class Chargement {
		final WDChampFenetreInterne champ;
		final String nom;

		public Chargement(WDChampFenetreInterne champ, String nom) {
			this.champ = champ;
			this.nom = nom;
		}
	}

	public static WDFenetreInterne getFenetreInterne(String nom) { return chargees.get(nom.toLowerCase()); }

	/** Builds the fields and runs the internal window's initialisation with its parameters. */
	public void charger(WDObjet[] params) {
		enfants.clear();
		P0.clear();
		((ViewGroup) getVue()).removeAllViews();
		creerChamps();
		WDFenetre f = getFenetreMere();
		if (f != null) {
			f.initExecProcLocale(i_3);
		}
		try {
			initialiserObjet();
			chargees.put(i_3.toLowerCase(), this);
			declarerGlobale(params);
			WDFenetre.initialiserChamps(this);
			init();
		} finally {
			if (f != null) {
				f.finExecProcLocale();
			}
		}
		chargee = true;
		for (Chargement c : ecouteurs) {
			c.champ.setFenetreInterne(c.nom, null);
		}
		ecouteurs.clear();
	}

	public boolean isLoaded() { return chargee; }

	public void addListener(Chargement ecouteur) {
		ecouteurs.add(ecouteur);
	}

	public void ajouter(String nom, WDChamp champ) {
		ajouterChamp(champ);
	}

	public Object getWDFenetreInterneThis() { return this; }
	public WDFenetre getFenetreMere() { return parent != null ? parent.getFenetreMere() : null; }
	public void creerChamps() {}
	public void declarerGlobale(WDObjet[] params) {}
	public void declarerGlobale(WDObjet[] params, int nbMin, int nbMax) {}
	public IWDEnsembleElement getEnsemble() { return getProjet(); }
	public WDProjet getProjet() { return WDProjet.getInstance(); }
	public int getModeContexteHF() { return 0; }
	public boolean isUniteAffichageLogique() { return false; }

	public void setCouleurFond(int c) {
		getVue().setBackgroundColor(couleur(c));
	}
}
