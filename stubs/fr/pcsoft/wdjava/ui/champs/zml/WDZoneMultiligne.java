// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A looper zone (vertical android LinearLayout of rows). Each row holds its own copies of the
 * row's fields, tagged with their names; the row view is tagged "ZONE[n]". get(n) is row n
 * (1-based), get(zone) the current row (the row last tapped), row.get("FIELD") a field of the row.
 */
public class WDZoneMultiligne extends WDChamp {
	public int Z0, m;
	private final LinearLayout colonne;
	private final List<Ligne> lignes = new ArrayList<>();
	private int ligneCourante;

	public WDZoneMultiligne() {
		colonne = new LinearLayout(contexte());
		colonne.setOrientation(LinearLayout.VERTICAL);
		vue = colonne;
	}

	/** A row of the zone. */
	public class Ligne extends WDChamp {
		public Ligne() {
			vue = new FrameLayout(contexte());
			vue.setOnClickListener(v -> clic());
		}

		public void setHauteurInitiale(int h) {
			hauteur = h;
		}

		protected ViewGroup.LayoutParams creerParametres() {
			return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(hauteur));
		}

		protected void placer() {
			ViewGroup.LayoutParams lp = getVue().getLayoutParams();
			if (lp != null) {
				lp.height = px(hauteur);
				getVue().setLayoutParams(lp);
			}
		}

		protected void selectionner() {
			ligneCourante = lignes.indexOf(this) + 1;
		}
	}

	public class LigneZMLDynamique extends Ligne {
		public int m;
	}

	public class LigneZMLStatique extends Ligne {
	}

	public LigneZMLDynamique creerLigneDynamique() { return null; }

	/** Adds a row made from the row template; returns its index (1-based). */
	public int ajouterLigneDynamique() {
		LigneZMLDynamique ligne = creerLigneDynamique();
		ligne.initialiserObjet();
		ajouterLigne(ligne);
		WDFenetre.initialiserChamps(ligne);
		return lignes.size();
	}

	/** Adds a static row. */
	public void a(LigneZMLStatique ligne, Object options) {
		ajouterLigne(ligne);
	}

	public Object d() { return null; }

	private void ajouterLigne(Ligne ligne) {
		lignes.add(ligne);
		ligne.i_3 = i_3 + "[" + lignes.size() + "]";
		ligne.getVue().setTag(ligne.i_3);
		ajouterChamp(ligne);
		int total = 0;
		for (Ligne l : lignes) {
			total += l.getHauteur();
		}
		ViewGroup.LayoutParams lp = colonne.getLayoutParams();
		if (lp != null && total > hauteur) {
			lp.height = px(total);
			colonne.setLayoutParams(lp);
		}
	}

	public WDObjet get(int indice) {
		return indice >= 1 && indice <= lignes.size() ? lignes.get(indice - 1) : null;
	}

	/** Row by index; the zone itself stands for its current row. */
	public WDObjet get(WDObjet indice) { return get(indice == this ? ligneCourante : indice.getInt()); }
	public String getTexte() { return String.valueOf(ligneCourante); }

	public void setTexte(String texte) {
		ligneCourante = (int) versReel(texte);
	}

	public int getOccurrence() { return lignes.size(); }

	public void setCouleurSeparateur(int couleur) {}
	public void setStyleSelection(Object cadre) {}
}
