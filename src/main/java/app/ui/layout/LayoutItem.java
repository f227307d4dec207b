/*
 * One candidate layout: flags, design size, optional maximum size and orientation. With
 * ROTATION_90 the constructor swaps the maximum width and height, so a maximum passed as 300 by
 * 500 is stored as 500 by 300.
 */
package app.ui.layout;

import android.view.Surface;

public class LayoutItem {

	public int flags = 64;
	public int width = 0;
	public int height = 0;
	public int maxWidth = 0;
	public int maxHeight = 0;
	public int orientation = Surface.ROTATION_0;


	public LayoutItem(int pFlags, int pWidth, int pHeight, int pMaxWidth, int pMaxHeight, int pOrientation) {
		super();
		flags = pFlags;
		width = pWidth;
		height = pHeight;
		if (pOrientation == Surface.ROTATION_90) {
			maxWidth = pMaxHeight;
			maxHeight = pMaxWidth;
		}
		else {
			maxWidth = pMaxWidth;
			maxHeight = pMaxHeight;
		}
		orientation = pOrientation;
	}

	public final void release() {
	}
}
