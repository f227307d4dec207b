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
		final BarcodeSettings wCommand = new BarcodeSettings();
		wCommand.format = barcodeField.barcodeFormat;
		wCommand.cancelChecker = new BarcodeTaskHolder(this);
		wCommand.width = barcodeField.barcodeView.getWidth();
		wCommand.height = barcodeField.barcodeView.getHeight();
		wCommand.foreground = UnitConverter.toPixels(barcodeField.foreground);
		wCommand.background = UnitConverter.toPixels(barcodeField.background);
		wCommand.text = BarcodeBitmaps.formatText(barcodeField.barcodeValue, barcodeField.barcodeFormat, barcodeField.valueOptions);
		wCommand.flags = barcodeField.renderFlags;


		barcodeField.bitmapTask.execute(wCommand);

	}
}
