// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.text.TextFunctions;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The project: its windows by name, internal windows, procedure collections, internal components
 * and its global variables by name (f).
 */
public abstract class WDProjet implements IWDEnsembleElement {
	private static WDProjet instance;

	/** Global variables by their WLangage name. */
	public final Map<String, WDObjet> f = new HashMap<>();

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final List<String> fenetresInternes = new ArrayList<>();
	private final List<WDCollProc> collections = new ArrayList<>();
	private final List<IWDEnsembleElement> composants = new ArrayList<>();

	public WDProjet() {
		instance = this;
	}

	public static WDProjet getInstance() { return instance; }

	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(nom, fenetre);
		fenetre.setNomFenetre(nom);
	}

	/** A window by name; case and accents are ignored when no exact name matches. */
	public WDFenetre getFenetre(String nom) {
		WDFenetre f = fenetres.get(nom);
		if (f == null) {
			String cherche = TextFunctions.withoutAccents(nom);
			for (Map.Entry<String, WDFenetre> e : fenetres.entrySet()) {
				if (TextFunctions.withoutAccents(e.getKey()).equalsIgnoreCase(cherche)) {
					return e.getValue();
				}
			}
		}
		return f;
	}

	/** The first window registered (the one the launcher opens). */
	public WDFenetre getPremiereFenetre() {
		return fenetres.isEmpty() ? null : fenetres.values().iterator().next();
	}

	public void ajouterFenetreInterne(String nom) {
		fenetresInternes.add(nom);
	}

	public List<String> getFenetresInternes() { return fenetresInternes; }

	public void ajouterCollectionProcedures(WDCollProc collection) {
		collections.add(collection);
	}

	public List<WDCollProc> getCollections() { return collections; }

	public void ajouterComposantInterne(IWDEnsembleElement composant) {
		composants.add(composant);
	}

	/** Predefined dialogs the project does not describe itself: nothing to show. */
	public WDObjet afficherDialogue(int idChaineDescription, WDCallback callbackFin, String... identifiantsDesc) { return new WDChaineU(""); }
	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b) {}
	public void setPaletteCouleurGabarit(int[] palette) {}
	public void declarerRessources() {}
	public void initCollections() {}
	public void terminaisonCollections() {}
	public void trtInitProjet() {}
	public String getAdresseEmail() { return ""; }
	public String getFichierWDM() { return null; }
	public int getIdIconeApplication() { return 0; }
	public int getIdNomApplication() { return 0; }
	public String getMotDePasseAnalyse() { return ""; }
	public String getNomAnalyse() { return ""; }
	public String getNomAPK() { return ""; }
	public String getNomProjet() { return ""; }
	public String getPackageRacine() { return ""; }
	public String getVersionApplication() { return ""; }
	public boolean isActiveThemeMaterialDesign() { return false; }
	public boolean isAffectationTableauParCopie() { return false; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public boolean isCreationAutoFichierDonnees() { return false; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public boolean isModeAnsi() { return false; }
	public boolean isModeGestionFichierMultiUtilisateur() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
}
