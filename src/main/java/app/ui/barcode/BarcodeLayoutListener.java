/*
 * One-shot layout callback: on the first global layout of a BarcodeView it calls
 * WDChampCodeBarres.onBarcodeViewLayout for the view's field, then unregisters itself so later
 * layouts don't repeat the call.
 */
package app.ui.barcode;

import android.view.ViewTreeObserver;

import fr.pcsoft.wdjava.ui.champs.barcode.WDChampCodeBarres;

public class BarcodeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final BarcodeView view;

	public BarcodeLayoutListener(BarcodeView pView, WDChampCodeBarres field) {
		view = pView;
	}


	@Override
	public void onGlobalLayout() {
		WDChampCodeBarres.onBarcodeViewLayout(view.field);
		view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}



}
