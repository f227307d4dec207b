// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.ui.champs.barcode;

import android.graphics.Color;

import com.google.zxing.BarcodeFormat;

import app.platform.core.barcode.BarcodeBitmaps;
import app.ui.barcode.BarcodeBitmapTask;
import app.ui.barcode.BarcodeLoadRunnable;
import app.ui.barcode.BarcodeView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A barcode field: the project's BarcodeView shows the Bitmap that BarcodeBitmaps draws (in a
 * BarcodeBitmapTask started by BarcodeLoadRunnable) once the view is laid out and whenever the
 * value changes. The value is a text or a barcode object (its content and barcode type).
 */
public class WDChampCodeBarres extends WDChamp {
	public int G0, I0;
	public String V0;
	public BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
	public String barcodeValue = "";
	public int foreground = Color.BLACK, background = Color.WHITE;
	public int renderFlags, valueOptions;
	public BarcodeView barcodeView;
	public BarcodeBitmapTask bitmapTask;
	private final BarcodeLoadRunnable chargement;
	private boolean place;

	public WDChampCodeBarres() {
		chargement = new BarcodeLoadRunnable(this);
		barcodeView = new BarcodeView(this, contexte(), chargement);
		vue = barcodeView;
	}

	public static void onBarcodeViewLayout(WDChampCodeBarres champ) {
		champ.place = true;
		champ.dessiner();
	}

	public static void setBitmapTask(WDChampCodeBarres champ, BarcodeBitmapTask tache) {
		champ.bitmapTask = tache;
	}

	/** 0: a tap runs the field's click code. */
	public static int getClickState(WDChampCodeBarres champ) { return champ.ecouteClic ? 0 : 1; }
	public boolean isBloqueTouchEvent() { return etat != 0; }
	public boolean isReleased() { return false; }

	private void dessiner() {
		if (place && !barcodeValue.isEmpty()) {
			barcodeView.post(chargement);
		}
	}

	public void setParamCodeBarres(int type, int options, int optionsValeur) {
		barcodeFormat = BarcodeBitmaps.formatForCode(type);
		renderFlags = options;
		valueOptions = optionsValeur;
		dessiner();
	}

	public String getTexte() { return barcodeValue; }

	public void setTexte(String texte) {
		barcodeValue = texte;
		dessiner();
	}

	protected void setValeurChamp(WDObjet v) {
		WDCodeBarres code = v.checkType(WDCodeBarres.class);
		if (code != null) {
			barcodeFormat = BarcodeBitmaps.formatForCode(code.getProp(EWDPropriete.PROP_TYPECODEBARRES).getInt());
			setTexte(code.getProp(EWDPropriete.PROP_CONTENU).getString());
		} else {
			setTexte(v.getString());
		}
	}

	public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {}
}
