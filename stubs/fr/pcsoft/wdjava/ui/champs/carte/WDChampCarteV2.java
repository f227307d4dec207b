// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.carte;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.controls.fields.map.MapControl;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * The map field, not a map renderer: a plain view that keeps its markers (copies), zoom and
 * centre. Each marker is a child image view tagged with the marker's name and spread over the
 * view by its position; tapping it runs the marker's click procedure (WDCallback.appelerProcedure)
 * with the marker.
 */
public class WDChampCarteV2 extends WDChamp implements MapControl {
	public int Z0;
	private final FrameLayout carte;
	private final List<WDMarqueur> marqueurs = new ArrayList<>();
	private final List<ImageView> vuesMarqueurs = new ArrayList<>();
	private int zoom = -1;
	private WDObjet centre;

	public WDChampCarteV2() {
		carte = new FrameLayout(contexte());
		vue = carte;
	}

	public List<WDMarqueur> getMarqueurs() { return marqueurs; }
	public WDObjet getCentre() { return centre; }

	/** Adds a marker (a copy) or, for a position, a marker at that position. */
	public void ajouterMarqueur(Object marqueurOuPosition) {
		WDMarqueur m;
		if (marqueurOuPosition instanceof WDMarqueur) {
			m = ((WDMarqueur) marqueurOuPosition).copier();
		} else {
			m = new WDMarqueur();
			m.setProp(EWDPropriete.PROP_POSITION, (WDObjet) marqueurOuPosition);
		}
		marqueurs.add(m);
		ImageView v = new ImageView(contexte());
		v.setOnClickListener(x -> clicMarqueur(m));
		vuesMarqueurs.add(v);
		carte.addView(v, new FrameLayout.LayoutParams(px(24), px(24)));
		dessiner();
	}

	/** Updates the marker of the same name. */
	public void modifierMarqueur(WDMarqueur m) {
		for (WDMarqueur marqueur : marqueurs) {
			if (marqueur.getNom().equals(m.getNom())) {
				marqueur.modifier(m);
			}
		}
		dessiner();
	}

	/**
	 * Only the centre is kept in this stub, so nothing on screen moves and the animation flag and
	 * options are ignored, whereas the real map field moves its displayed map to the position.
	 */
	public void positionnerCarte(WDObjet position, boolean anime, Object options) {
		centre = position;
	}

	private void clicMarqueur(WDMarqueur m) {
		String action = m.getProp(EWDPropriete.PROP_ACTIONCLIC).getString();
		if (!action.isEmpty()) {
			executer(() -> WDCallback.appelerProcedure(action, m));
		}
	}

	/** Tags, images and places the marker views, the markers' bounding box filling the view. */
	private void dessiner() {
		double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLon = Double.MAX_VALUE, maxLon = -Double.MAX_VALUE;
		for (WDMarqueur m : marqueurs) {
			minLat = Math.min(minLat, m.getLatitude());
			maxLat = Math.max(maxLat, m.getLatitude());
			minLon = Math.min(minLon, m.getLongitude());
			maxLon = Math.max(maxLon, m.getLongitude());
		}
		int l = Math.max(largeur - 24, 1), h = Math.max(hauteur - 24, 1);
		for (int i = 0; i < marqueurs.size(); i++) {
			WDMarqueur m = marqueurs.get(i);
			ImageView v = vuesMarqueurs.get(i);
			v.setTag(m.getNom());
			Drawable image = WDChampImage.chargerImage(m.getProp(EWDPropriete.PROP_IMAGE).getString());
			if (image == null) {
				// an image that can't be found: a plain dot, red for a marker that can be tapped, blue for another
				GradientDrawable point = new GradientDrawable();
				point.setShape(GradientDrawable.OVAL);
				point.setColor(m.getProp(EWDPropriete.PROP_ACTIONCLIC).getString().isEmpty() ? 0xFF1E88E5 : 0xFFE53935);
				image = point;
			}
			v.setImageDrawable(image);
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
			lp.leftMargin = px((int) (maxLon > minLon ? (m.getLongitude() - minLon) / (maxLon - minLon) * l : l / 2));
			lp.topMargin = px((int) (maxLat > minLat ? (maxLat - m.getLatitude()) / (maxLat - minLat) * h : h / 2));
			v.setLayoutParams(lp);
		}
	}

	public int getZoom() { return zoom; }

	public WDObjet getProp(EWDPropriete p) {
		if (p == EWDPropriete.PROP_ZOOM) {
			return new WDEntier4(zoom);
		}
		return super.getProp(p);
	}

	public void setProp(EWDPropriete p, Object v) {
		if (p == EWDPropriete.PROP_ZOOM) {
			zoom = valeurDe(v).getInt();
		} else {
			super.setProp(p, v);
		}
	}

	/**
	 * Zoom controls and map mode are ignored in this stub, whereas the real map field applies them
	 * to the map it shows.
	 */
	public void setAvecZoom(boolean b) {}
	public void setImageMarqueur(String image) {}
	public void setModeCarte(int mode) {}
	public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {}
}
