/*
 * Starts a fresh barcode render for a field, doing nothing once the field is released. It cancels
 * any running BarcodeBitmapTask and stores a new task on the field. It then fills a
 * BarcodeSettings from the field's format, colors, formatted value and render flags, plus the
 * BarcodeView's current pixel size. Finally it executes the new task with those settings.
 */
package app.ui.barcode;

import app.platform.core.barcode.BarcodeBitmaps;
import app.platform.core.barcode.BarcodeSettings;
import app.core.base.ui.units.UnitConverter;

import fr.pcsoft.wdjava.ui.champs.barcode.WDChampCodeBarres;

public class BarcodeLoadRunnable implements Runnable {

	public final WDChampCodeBarres barcodeField;

	public BarcodeLoadRunnable(WDChampCodeBarres pWdChampCodeBarres) {
		barcodeField = pWdChampCodeBarres;
	}

	@Override
	public void run() {
		if (barcodeField.isReleased()) {
			return;
		}

		final BarcodeBitmapTask task = barcodeField.bitmapTask;
		if (task != null) {
			task.cancel(true);
		}

		barcodeField.bitmapTask = new BarcodeBitmapTask(barcodeField, null);
		final BarcodeSettings wSettings = new BarcodeSettings();
		wSettings.format = barcodeField.barcodeFormat;
		// The holder is built after the new task is stored on the field, so it captures that new
		// task rather than the cancelled one.
		wSettings.cancelChecker = new BarcodeTaskHolder(this);
		// The size is read from the laid-out view, which reports zero before its first layout.
		wSettings.width = barcodeField.barcodeView.getWidth();
		wSettings.height = barcodeField.barcodeView.getHeight();
		wSettings.foreground = UnitConverter.toAndroidColor(barcodeField.foreground);
		wSettings.background = UnitConverter.toAndroidColor(barcodeField.background);
		wSettings.text = BarcodeBitmaps.formatText(barcodeField.barcodeValue, barcodeField.barcodeFormat, barcodeField.valueOptions);
		wSettings.flags = barcodeField.renderFlags;


		barcodeField.bitmapTask.execute(wSettings);

	}
}
