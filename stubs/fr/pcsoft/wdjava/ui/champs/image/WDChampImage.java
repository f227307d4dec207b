// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import app.net.http.HttpRequestFactory;
import app.runtime.resources.ResourceRegistry;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An image field (android ImageView). Its value is an image name: a resource the project
 * registered (ResourceRegistry, case-insensitive), or an address, absolute or relative to the
 * server setting (resolved as HttpRequestFactory resolves the requests), loaded off the main thread.
 */
public class WDChampImage extends WDChamp {
	public boolean C0;
	public String d1 = "";
	public int e1;
	public Animation q1;
	private final ImageView image;

	/** The image's animation (a stand-in keeps its settings only). */
	public static class Animation {
		public final int effet, duree;

		public Animation(int effet, int duree) {
			this.effet = effet;
			this.duree = duree;
		}

		/** Stops the animation. */
		public void a() {}
	}

	public WDChampImage() {
		image = new ImageView(contexte());
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		vue = image;
	}

	/** A registered image by name, or null. */
	public static Drawable chargerImage(String nom) {
		if (nom == null || nom.isEmpty()) {
			return null;
		}
		int id = ResourceRegistry.getResourceId(nom);
		return id != 0 ? contexte().getDrawable(id) : null;
	}

	public void terminerInitialisation() {
		super.terminerInitialisation();
		afficher(d1);
	}

	private void afficher(String nom) {
		d1 = nom;
		Drawable d = chargerImage(nom);
		if (d != null || !nom.contains("/")) {
			image.setImageDrawable(d);
			return;
		}
		new Thread(() -> {
			Bitmap b = null;
			try {
				URL url = new URL(HttpRequestFactory.resolve(nom));
				try (InputStream in = url.openStream()) {
					b = BitmapFactory.decodeStream(in);
				}
			} catch (java.io.IOException e) {
				b = null;
			}
			Bitmap charge = b;
			new Handler(Looper.getMainLooper()).post(() -> {
				if (nom.equals(d1)) {
					image.setImageBitmap(charge);
				}
			});
		}).start();
	}

	public String getTexte() { return d1; }

	public void setTexte(String texte) {
		afficher(texte);
	}

	/** Another image field as value: its image. */
	protected void setValeurChamp(WDObjet v) {
		afficher(v instanceof WDChampImage ? ((WDChampImage) v).d1 : v == null ? "" : v.getString());
	}

	public WDObjet getProp(EWDPropriete p) {
		return p == EWDPropriete.PROP_IMAGE ? new WDChaineU(d1) : super.getProp(p);
	}

	public void setProp(EWDPropriete p, Object v) {
		if (p == EWDPropriete.PROP_IMAGE) {
			setValeur(v);
		} else {
			super.setProp(p, v);
		}
	}

	/**
	 * Symmetry, EXIF orientation and animation settings are ignored in this stub, where the image
	 * is always fit-centred, whereas the real image field applies them.
	 */
	public void setParamImage(int mode, int a, boolean b, int c) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean b) {}
	public void setChargementEnTacheDeFond(boolean b) {}
	public void setOrientationExif(boolean b) {}
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {}
	public void setAnimationInitiale(boolean b) {}
}
