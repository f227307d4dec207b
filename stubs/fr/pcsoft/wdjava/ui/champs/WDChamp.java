// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.core.base.ui.ChampBase;
import app.core.base.ui.units.UnitConverter;
import app.core.base.ui.fields.ChampCloneable;
import app.runtime.resources.ResourceRegistry;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Base of every field, window and internal window: a real Android view (created with the
 * application context, so the generated initialiserObjet can reach it), placed at its initial
 * position and size inside its parent's view and tagged with the field name (i_3).
 * Positions and sizes are design units, drawn as dp.
 */
public class WDChamp extends ChampBase implements ChampCloneable {
	/** The field that is running its code (WDContexte.getMoiMeme). */
	private static WDChamp champCourant;

	public int G0, I0, e_3, p_2;
	public String g0, h0_2, i_3 = "";
	public boolean z_2, r_2;

	protected View vue;
	protected WDChamp parent;
	protected final List<WDChamp> enfants = new ArrayList<>();
	protected WDFenetre fenetre;
	protected WDFenetreInterne fenetreInterne;
	protected int x, y, largeur, hauteur, etat, lettreAppel;
	protected boolean visible = true;
	protected String libelle = "";
	/** Runs the field's click code (set by activerEcouteurClic). */
	protected boolean ecouteClic;

	public static Context contexte() { return WDActivite.getContexteApplication(); }

	/** The field's Android view, made on first use (a plain container for the base class). */
	public View getVue() {
		if (vue == null) {
			vue = new FrameLayout(contexte());
		}
		return vue;
	}

	public static WDChamp getChampCourant() { return champCourant; }

	public static int px(int unites) {
		return Math.round(unites * contexte().getResources().getDisplayMetrics().density);
	}

	/** Design colours are 0xBBGGRR; negative values mean none (transparent). */
	public static int couleur(int c) {
		return c < 0 ? Color.TRANSPARENT : UnitConverter.toAndroidColor(c);
	}

	/** Text colours: negative values mean the automatic colour (black). */
	public static int couleurTexte(int c) { return c < 0 ? Color.BLACK : couleur(c); }

	/** Runs code of this field (click, init) with the field and its window as the current ones. */
	public void executer(Runnable code) {
		WDChamp avant = champCourant;
		champCourant = this;
		WDFenetre f = getFenetreMere();
		if (f != null) {
			f.initExecProcLocale(i_3);
		}
		try {
			code.run();
		} finally {
			if (f != null) {
				f.finExecProcLocale();
			}
			champCourant = avant;
		}
	}

	/** Click on the field's view: marks the row that holds it as the zone's current row, then runs the click code. */
	public void clic() {
		for (WDChamp c = this; c != null; c = c.parent) {
			c.selectionner();
		}
		executer(this::clicSurBoutonGauche);
	}

	/** Hook for containers that follow their selected child (the rows of a looper zone). */
	protected void selectionner() {}
	public void clicSurBoutonGauche() {}

	/** Runs the field's code for an event: 18 is a click. */
	public void appelPCode(int evenement) {
		if (evenement == 18) {
			clic();
		}
	}

	/** Copy, cut and paste of the field's text through Android's clipboard. */
	public void copier() {
		pressePapiers().setPrimaryClip(android.content.ClipData.newPlainText(i_3, getTexte()));
	}

	public void couper() {
		copier();
		setTexte("");
	}

	public void coller() {
		android.content.ClipData c = pressePapiers().getPrimaryClip();
		if (c != null && c.getItemCount() > 0) {
			setTexte(c.getItemAt(0).coerceToText(contexte()).toString());
		}
	}

	private static android.content.ClipboardManager pressePapiers() {
		return (android.content.ClipboardManager) contexte().getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public void activerEcouteurClic() {
		ecouteClic = true;
		getVue().setOnClickListener(v -> clic());
	}

	// ---- tree -------------------------------------------------------------------------------

	/** Adds a child field and its view at the child's position. */
	public void ajouterChamp(WDChamp champ) {
		champ.parent = this;
		enfants.add(champ);
		View v = champ.getVue();
		if (v.getParent() instanceof ViewGroup) {
			((ViewGroup) v.getParent()).removeView(v);
		}
		((ViewGroup) getVueConteneur()).addView(v, champ.creerParametres());
	}

	/** The view group that holds the children's views. */
	protected View getVueConteneur() { return getVue(); }

	protected ViewGroup.LayoutParams creerParametres() {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(px(largeur), px(hauteur));
		lp.leftMargin = px(x);
		lp.topMargin = px(y);
		return lp;
	}

	protected void placer() {
		View v = getVue();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null) {
			return;
		}
		lp.width = px(largeur);
		lp.height = px(hauteur);
		if (lp instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) lp).leftMargin = px(x);
			((ViewGroup.MarginLayoutParams) lp).topMargin = px(y);
		}
		v.setLayoutParams(lp);
	}

	public List<WDChamp> getEnfants() { return enfants; }
	public WDChamp getPere() { return parent; }

	/** The nearest ancestor (or this field) of the given type. */
	public <T> T getParentOfType(Class<T> type) {
		for (WDChamp c = this; c != null; c = c.parent) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
		}
		return null;
	}

	/** A field of this container (any depth) by name, case-insensitive. */
	public WDChamp getChamp(String nom) {
		for (WDChamp c : enfants) {
			if (c.i_3 != null && c.i_3.equalsIgnoreCase(nom)) {
				return c;
			}
		}
		for (WDChamp c : enfants) {
			WDChamp r = c.getChamp(nom);
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	/** A field of this container by name (a row's field: zone.get(n).get("NAME")). */
	public WDObjet get(String nom) {
		WDChamp c = getChamp(nom);
		return c != null ? c : super.get(nom);
	}

	public WDFenetre getFenetreMere() {
		for (WDChamp c = this; c != null; c = c.parent) {
			if (c instanceof WDFenetre) {
				return (WDFenetre) c;
			}
			if (c.fenetre != null) {
				return c.fenetre;
			}
		}
		return null;
	}

	/** Makes a copy of this field (a new instance of its class, initialised the same way) placed in the same parent. */
	public WDChamp clonerChamp(String nom, int nx, int ny) {
		try {
			java.lang.reflect.Constructor<?> constructeur = getClass().getDeclaredConstructors()[0];
			constructeur.setAccessible(true);
			Object externe = null;
			if (constructeur.getParameterCount() == 1) {
				// the enclosing instance of the generated inner class: its this$0, else the container of that type
				Object[] candidats = { null, parent, fenetre, fenetreInterne };
				try {
					java.lang.reflect.Field f = getClass().getDeclaredField("this$0");
					f.setAccessible(true);
					candidats[0] = f.get(this);
				} catch (NoSuchFieldException e) {
					candidats[0] = null;
				}
				for (Object c : candidats) {
					if (constructeur.getParameterTypes()[0].isInstance(c)) {
						externe = c;
						break;
					}
				}
			}
			WDChamp copie = (WDChamp) (externe == null ? constructeur.newInstance() : constructeur.newInstance(externe));
			copie.initialiserObjet();
			copie.i_3 = nom;
			copie.getVue().setTag(nom);
			copie.x = nx == -1 ? x : nx;
			copie.y = ny == -1 ? y : ny;
			copie.largeur = largeur;
			copie.hauteur = hauteur;
			if (parent != null) {
				parent.ajouterChamp(copie);
			}
			return copie;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	// ---- generated initialisation -----------------------------------------------------------

	public void initialiserObjet() {}

	public void terminerInitialisation() {
		getVue().setTag(i_3);
		getVue().setVisibility(visible ? View.VISIBLE : View.GONE);
		placer();
	}

	/** Field initialisation code (the generated classes override it). */
	public void init() {}
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setBulle(String bulle) {}
	public void setMenuContextuelSysteme() {}
	public void setCurseurSouris(int curseur) {}
	public void setPlan(int plan) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int type, int a, int b, int c, int d, int e) {}
	public void setNumTab(int numTab) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setEllipse(int ellipse) {}
	public void setTypeSaisie(int type) {}
	public void setRectCompPrincipal(int x, int y, int l, int h) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setCadreExterieur(Object cadre) {}
	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) {}
	public void appliquerCadreInterne(Object cadre) {}
	public void appliquerAgencement(int indice) {}

	public void setLettreAppel(int touche) {
		lettreAppel = touche;
	}

	public int getLettreAppel() { return lettreAppel; }

	public void setFenetre(Object f) {
		fenetre = (WDFenetre) f;
	}

	public void setFenetreInterne(Object fi) {
		fenetreInterne = (WDFenetreInterne) fi;
	}

	public void setPositionInitiale(int nx, int ny) {
		x = nx;
		y = ny;
		placer();
	}

	public void setTailleInitiale(int l, int h) {
		largeur = l;
		hauteur = h;
		placer();
	}

	public void setVisibleInitial(boolean v) {
		visible = v;
		getVue().setVisibility(v ? View.VISIBLE : View.GONE);
	}

	public void setEtat(int e) {
		etat = e;
		getVue().setEnabled(e == 0);
	}

	public void setLibelle(String l) {
		libelle = l;
	}

	public void setValeurInitiale(String v) {
		setValeur(v);
	}

	public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {}
	public Police creerPolice_GEN(String nom, double taille, int style) { return new Police(nom, taille, style); }

	/** A font of the design: family from the project's registered font files (assets), size, style bits (1 bold, 2 italic). */
	public static class Police {
		final String nom;
		final double taille;
		final int style;

		public Police(String nom, double taille, int style) {
			this.nom = nom;
			this.taille = taille;
			this.style = style;
		}

		public void a(TextView v) {
			Typeface tf = ResourceRegistry.getFont(nom);
			if (tf == null) {
				tf = Typeface.DEFAULT;
			}
			v.setTypeface(Typeface.create(tf, style & Typeface.BOLD_ITALIC));
			if (taille != 0) {
				v.setTextSize(TypedValue.COMPLEX_UNIT_PT, (float) Math.abs(taille));
			}
		}
	}

	/** A colour (0xBBGGRR) as a colour state list for text views. */
	public static ColorStateList creerListeCouleurs(int c) { return ColorStateList.valueOf(couleurTexte(c)); }

	/** Margins of a frame or text, kept as they are. */
	public static int[] creerMarges(int a, int b) { return new int[] { a, b }; }

	// ---- value and properties ---------------------------------------------------------------

	/** The field's value as text (its caption for captions and buttons). */
	public String getTexte() { return libelle; }

	public void setTexte(String texte) {
		setLibelle(texte);
	}

	public boolean isChamp() { return true; }
	public String getString() { return getTexte(); }

	public void setValeur(Object v) {
		setValeurChamp(valeurDe(v));
	}

	/** Assignment of the field: its text by default. */
	protected void setValeurChamp(WDObjet v) {
		setTexte(v.getString());
	}

	public int getHauteur() { return hauteur; }

	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
		case PROP_VISIBLE:
			return new WDBooleen(visible);
		case PROP_ETAT:
			return new WDEntier4(etat);
		case PROP_LIBELLE:
			return new WDChaineU(libelle);
		case PROP_NOM:
			return new WDChaineU(i_3);
		case PROP_VALEUR:
			return new WDChaineU(getTexte());
		case PROP_X:
		case PROP_XINITIAL:
			return new WDEntier4(x);
		case PROP_Y:
			return new WDEntier4(y);
		case PROP_LARGEUR:
		case PROP_LARGEURINITIALE:
			return new WDEntier4(largeur);
		case PROP_HAUTEUR:
		case PROP_HAUTEURINITIALE:
			return new WDEntier4(hauteur);
		default:
			return super.getProp(p);
		}
	}

	public void setProp(EWDPropriete p, Object valeur) {
		WDObjet v = valeurDe(valeur);
		switch (p) {
		case PROP_VISIBLE:
			setVisibleInitial(v.getBoolean());
			break;
		case PROP_ETAT:
			setEtat(v.getInt());
			break;
		case PROP_LIBELLE:
			setLibelle(v.getString());
			break;
		case PROP_VALEUR:
			setValeurChamp(v);
			break;
		case PROP_X:
			setPositionInitiale(v.getInt(), y);
			break;
		case PROP_Y:
			setPositionInitiale(x, v.getInt());
			break;
		case PROP_LARGEUR:
			setTailleInitiale(v.getInt(), hauteur);
			break;
		case PROP_HAUTEUR:
			setTailleInitiale(largeur, v.getInt());
			break;
		default:
			super.setProp(p, v);
		}
	}
}
