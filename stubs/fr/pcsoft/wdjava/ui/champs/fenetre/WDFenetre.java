// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.function.BooleanSupplier;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * A window. Opening it builds its fields (creerChamps, initialiserObjet), hands it its parameters
 * (declarerGlobale), runs the fields' and the window's init code, then starts its activity (the
 * nested WDActiviteFenetre class), which shows the view tree. Closing finishes the activity.
 */
public class WDFenetre extends WDChamp {
	/** Windows whose code is running, innermost first (WDContexte.getMaFenetre). */
	private static final ArrayDeque<WDFenetre> pile = new ArrayDeque<>();
	private static WDFenetre derniereOuverte;

	public int L1, Z0;
	public boolean b2;
	/** The window's fields registered by name. */
	public final Champs t1 = new Champs();

	private WDObjet[] parametres;
	private WDObjet valeurRenvoyee;
	private boolean prepare;
	private volatile boolean ouverte;
	private Activity activite;
	private String nomFenetre = "", titre = "";
	private int indexAgencement;

	public class Champs {
		public void a(String nom, WDChamp champ) {
			ajouterChamp(champ);
		}
	}

	/** The window whose code runs now, else the window shown by the current activity, else the last one opened. */
	public static WDFenetre getFenetreCourante() {
		if (!pile.isEmpty()) {
			return pile.peek();
		}
		Activity a = WDActivite.getActiviteCourante();
		if (a instanceof WDActivite) {
			return ((WDActivite) a).getFenetre();
		}
		return derniereOuverte;
	}

	public void setNomFenetre(String nom) {
		nomFenetre = nom;
	}

	public String getNomFenetre() { return i_3 != null && !i_3.isEmpty() ? i_3 : nomFenetre; }

	// ---- opening and closing ----------------------------------------------------------------

	/** Builds the fields and runs the window's initialisation with the given parameters (once per opening). */
	public void preparer() {
		if (prepare) {
			return;
		}
		prepare = true;
		enfants.clear();
		vue = new FrameLayout(contexte());
		creerChamps();
		initExecProcLocale(getNomFenetre());
		try {
			initialiserObjet();
			declarerGlobale(parametres);
			initialiserChamps(this);
			init();
		} finally {
			finExecProcLocale();
		}
	}

	/** Runs the init code of every field inside the container, children first in order (an internal window runs its own when loaded). */
	public static void initialiserChamps(WDChamp conteneur) {
		for (WDChamp c : conteneur.getEnfants().toArray(new WDChamp[0])) {
			if (c instanceof WDFenetreInterne) {
				continue;
			}
			initialiserChamps(c);
			c.executer(c::init);
		}
	}

	/** Opens the window (non-modal): fields, parameters and init code, then its activity. */
	public void ouvrir(WDObjet[] params) {
		parametres = params;
		prepare = false;
		ouverte = true;
		valeurRenvoyee = null;
		derniereOuverte = this;
		preparer();
		if (!ouverte) {
			return;
		}
		if (activite != null) {
			// opened again while open: one activity shows the window, the earlier one ends
			activite.finish();
			activite = null;
		}
		Context ctx = WDActivite.getActiviteCourante();
		Intent intent = new Intent(ctx != null ? ctx : contexte(), getClasseActivite());
		if (ctx == null) {
			ctx = contexte();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(intent);
	}

	/** Opens the window and waits, running the main thread's messages, until it closes; returns its returned value. */
	public WDObjet ouvrirModal(WDObjet[] params) {
		ouvrir(params);
		attendreFermeture();
		return valeurRenvoyee != null ? valeurRenvoyee : new WDChaineU("");
	}

	/** Nested loop over the main looper's queue (Looper.loop() can't nest under Robolectric). */
	private void attendreFermeture() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			// off the main thread: its own looper runs the window; wait until it closes
			while (ouverte) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
			}
			return;
		}
		traiterMessages(() -> ouverte);
	}

	/**
	 * Runs the main looper's messages while the condition holds (a nested loop: Looper.loop() can't
	 * nest under Robolectric). Used by the modal wait and by the project's pause.
	 */
	public static void traiterMessages(BooleanSupplier tantQue) {
		try {
			MessageQueue queue = Looper.getMainLooper().getQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (tantQue.getAsBoolean()) {
				Message m = (Message) next.invoke(queue);
				if (m == null) {
					return;
				}
				if (m.getTarget() != null) {
					m.getTarget().dispatchMessage(m);
				} else if (m.getCallback() != null) {
					m.getCallback().run();
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Class<?> getClasseActivite() {
		try {
			return Class.forName(getClass().getName() + "$WDActiviteFenetre");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Closes the window: closing code, then its activity finishes. */
	public void fermer() {
		if (!ouverte && activite == null) {
			return;
		}
		ouverte = false;
		prepare = false;
		initExecProcLocale(getNomFenetre());
		try {
			fermetureFenetre();
		} finally {
			finExecProcLocale();
		}
		if (activite != null) {
			activite.finish();
			activite = null;
		}
	}

	public void fermer(WDObjet valeur) {
		if (valeur != null) {
			valeurRenvoyee = valeur;
		}
		fermer();
	}

	public boolean isOuverte() { return ouverte; }

	/** Called by the window's activity in onCreate: builds the fields if needed and shows the view tree. */
	public void attacher(Activity a) {
		activite = a;
		ouverte = true;
		preparer();
		View racine = getVue();
		if (racine.getParent() instanceof ViewGroup) {
			((ViewGroup) racine.getParent()).removeView(racine);
		}
		racine.setTag(getNomFenetre());
		a.setContentView(racine);
		if (!titre.isEmpty()) {
			a.setTitle(titre);
		}
	}

	public void detacher(Activity a) {
		if (activite == a) {
			activite = null;
			if (ouverte && a.isFinishing()) {
				fermer();
			}
		}
	}

	public Activity getActivite() { return activite; }

	/** Back key: the visible button whose shortcut is Escape (27) is clicked; with none the window closes. */
	public void toucheRetour() {
		WDChamp b = chercherEchap(this);
		if (b != null) {
			b.clic();
		} else {
			fermer();
		}
	}

	private static WDChamp chercherEchap(WDChamp c) {
		for (WDChamp e : c.getEnfants()) {
			if (e.getLettreAppel() == 27 && e.getVue().getVisibility() == View.VISIBLE) {
				return e;
			}
			WDChamp r = chercherEchap(e);
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	// ---- running code -----------------------------------------------------------------------

	public void initExecProcLocale(String nom) {
		pile.push(this);
	}

	public void finExecProcLocale() {
		if (!pile.isEmpty()) {
			pile.pop();
		}
	}

	public void fermetureFenetre() {}
	public void creerChamps() {}
	public void declarerGlobale(WDObjet[] params) {}

	public void declarerGlobale(WDObjet[] params, int nbMin, int nbMax) {
		parametres = params;
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur) {}

	public Object getWDFenetreThis() { return this; }
	public void checkOuverture() {}
	public boolean isFenetreCreeExt() { return false; }

	// ---- layouts (agencements) --------------------------------------------------------------

	public void declarerAgencement(int a, int b, int c, int d, int e, int f, int g) {}

	public void setAgencementEnEdition(int indice) {
		indexAgencement = indice;
	}

	public int getIndexAgencement() { return indexAgencement; }

	// ---- description (overridden by the generated windows) ----------------------------------

	public IWDEnsembleElement getEnsemble() { return getProjet(); }
	public WDProjet getProjet() { return WDProjet.getInstance(); }
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	public int getModeContexteHF() { return 0; }
	public String getNomGabarit() { return ""; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return false; }
	public boolean isAvecChampCarteV2() { return false; }
	public boolean isGabaritSombre() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isMaximisee() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public void setCouleur(int c) {}

	public void setCouleurFond(int c) {
		getVue().setBackgroundColor(couleur(c));
	}

	/**
	 * The system bar colour is ignored in this stub, whereas the real window colours the device's
	 * system bar.
	 */
	public void setCouleurBarreSysteme(int c) {}

	public void setTitre(String t) {
		titre = t;
		if (activite != null) {
			activite.setTitle(t);
		}
	}

	public void setImageFond(String image, int mode, int a, int b) {
		android.graphics.drawable.Drawable d = WDChampImage.chargerImage(image);
		if (d != null) {
			getVue().setBackground(d);
		}
	}

	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
		case PROP_VALEURRENVOYEE:
			return valeurRenvoyee != null ? valeurRenvoyee : new WDChaineU("");
		case PROP_TITRE:
			return new WDChaineU(titre);
		case PROP_NOM:
			return new WDChaineU(getNomFenetre());
		default:
			return super.getProp(p);
		}
	}

	public void setProp(EWDPropriete p, Object valeur) {
		WDObjet v = valeurDe(valeur);
		switch (p) {
		case PROP_VALEURRENVOYEE:
			valeurRenvoyee = v;
			break;
		case PROP_TITRE:
			setTitre(v.getString());
			break;
		default:
			super.setProp(p, v);
		}
	}
}
