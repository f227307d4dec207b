package app.ui.layout;

import android.view.Surface;

public class LayoutItem {

	public int flags = 64;
	public int left = 0;
	public int top = 0;
	public int right = 0;
	public int bottom = 0;
	public int orientation = Surface.ROTATION_0;


	public LayoutItem(int pFlags, int pLeft, int pTop, int pMax1, int pMax2, int pOrientation) {
		super();
		flags = pFlags;
		left = pLeft;
		top = pTop;
		if (pOrientation == Surface.ROTATION_90) {
			right = pMax2;
			bottom = pMax1;
		}
		else {
			right = pMax1;
			bottom = pMax2;
		}
		orientation = pOrientation;
	}

	public final void release() {
	}
}
