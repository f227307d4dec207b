/*
 * Frame layout for a barcode field that stacks a centered indeterminate progress bar under a
 * full-size image view, with both hidden at first, on a white background. It registers a
 * BarcodeLayoutListener so the field learns when the view's size is first known, and it forwards
 * clicks to the field's code. resetImage recycles the shown bitmap and hides both children.
 * BarcodeBitmapTask toggles the same two children while it renders.
 */
package app.ui.barcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ui.activity.AppContext;

import fr.pcsoft.wdjava.ui.champs.barcode.WDChampCodeBarres;

public class BarcodeView extends FrameLayout implements View.OnClickListener {
	public final WDChampCodeBarres field;
	public ProgressBar progressBar;
	public ImageView imageView;


	public BarcodeView(WDChampCodeBarres champCodeBarres, Context context, BarcodeLoadRunnable pOwner) {
		super(context);
		field = champCodeBarres;


		progressBar = new ProgressBar(AppContext.getContext(), null, android.R.attr.progressBarStyle);
		progressBar.setIndeterminate(true);
		LayoutParams wLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		wLayoutParams.gravity = Gravity.CENTER;
		addView(progressBar, wLayoutParams);
		progressBar.setVisibility(View.GONE);

		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		wLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(imageView, wLayoutParams);
		imageView.setVisibility(View.GONE);

		getViewTreeObserver().addOnGlobalLayoutListener(new BarcodeLayoutListener(this, champCodeBarres));
		setBackgroundColor(Color.WHITE);
		setOnClickListener(this);
	}

	public final void resetImage() {
		// We have to free that memory...
		final Drawable wPreviousDrawable = imageView.getDrawable();

		// Recycling frees the bitmap's pixel memory at once. The drawable is cleared right after,
		// so the image view is not left holding a recycled bitmap.
		if (wPreviousDrawable instanceof BitmapDrawable) {
			((BitmapDrawable) wPreviousDrawable).getBitmap().recycle();
		}
		imageView.setImageDrawable(null);
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View pV) {
		if (field.isBloqueTouchEvent()) {
			return;
		}
		// The field's click code runs only when touch events are not blocked and the field's click
		// state is 0.
		if (WDChampCodeBarres.getClickState(field) == 0) {
			field.appelPCode(18);
		}

	}




}
