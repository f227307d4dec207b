/*
 * Renders a barcode bitmap off the UI thread for one WDChampCodeBarres and shows it in that
 * field's BarcodeView. onPreExecute hides the image and shows the progress bar. doInBackground
 * builds the bitmap with BarcodeBitmaps.toBitmap from the first settings argument. onPostExecute
 * either displays the bitmap or resets the view, then clears the field's task through
 * WDChampCodeBarres.setBitmapTask. If rendering throws, the exception is logged and the task
 * cancels itself, so AsyncTask calls onCancelled, which resets the view instead of showing a
 * result.
 */
package app.ui.barcode;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import app.platform.runtime.core.log.ErrorLog;
import app.platform.core.barcode.BarcodeBitmaps;
import app.platform.core.barcode.BarcodeSettings;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.ui.champs.barcode.WDChampCodeBarres;

public class BarcodeBitmapTask extends AsyncTask<BarcodeSettings, Void, Bitmap> {
	public final static String LOG_TAG;
	public final WDChampCodeBarres field;

	static {
		final char[] wChars = "".toCharArray();
		if (wChars.length == 1) {
			wChars[0] ^= 0x5a;
		}
		for (int i = 0; i < wChars.length; i++) {
			final int wKey;
			switch (i % 5) {
				case 0:
					wKey = 19;
					break;
				case 1:
					wKey = 29;
					break;
				case 2:
					wKey = 97;
					break;
				case 3:
					wKey = 106;
					break;
				default:
					wKey = 90;
					break;
			}
			wChars[i] = (char) (wChars[i] ^ wKey);
		}
		LOG_TAG = StringDecoder.decode(wChars);
	}

	public BarcodeBitmapTask(WDChampCodeBarres pField, @SuppressWarnings("unused") BarcodeLoadRunnable pBarcodeLoadRunnable) {
		field = pField;

	}

	@Override
	public Bitmap doInBackground(final BarcodeSettings... pSettings) {
		Bitmap wResult = null;
		// Only the first settings argument is read. A null one yields a null result, which
		// onPostExecute handles like a failure by resetting the view.
		if (pSettings[0] != null) {
			try {
				wResult = BarcodeBitmaps.toBitmap(pSettings[0]);
			}
			catch (final Exception e) {
				ErrorLog.log(LOG_TAG, e);
				cancel(true);
			}

		}
		return wResult;
	}

	@Override
	public void onCancelled() {
		field.barcodeView.resetImage();
	}

	@Override
	public void onPostExecute(final Bitmap pResult) {
		// A released field never gets the bitmap shown, even when rendering succeeded; the view is
		// reset instead.
		if (pResult != null && !field.isReleased()) {
			final BarcodeView view = field.barcodeView;
			view.imageView.setImageBitmap(pResult);
			view.imageView.setVisibility(View.VISIBLE);
			view.progressBar.setVisibility(View.GONE);
		}
		else {
			field.barcodeView.resetImage();
		}
		// Runs on both branches, so after a normal finish the field no longer refers to this task.
		WDChampCodeBarres.setBitmapTask(field, null);
	}

	@Override
	public void onPreExecute() {
		final BarcodeView view = field.barcodeView;

		view.imageView.setVisibility(View.GONE);
		view.imageView.setImageDrawable(null);
		view.progressBar.setVisibility(View.VISIBLE);
	}

}
