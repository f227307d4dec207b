/*
 * Captures the field's current bitmap task when constructed, then reports whether that task exists
 * and has not been cancelled.
 */
package app.ui.barcode;

public class BarcodeTaskHolder {

	public BarcodeBitmapTask task = null;
	public final BarcodeLoadRunnable owner;

	public BarcodeTaskHolder(BarcodeLoadRunnable pOwner) {
		owner = pOwner;
		task = owner.barcodeField.bitmapTask;
	}

	public boolean isTaskRunning() {
		return task != null && !task.isCancelled();
	}



}
