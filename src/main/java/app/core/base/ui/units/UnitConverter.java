/*
 * Converts runtime colours to Android pixel colours.
 */
package app.core.base.ui.units;

import android.graphics.Color;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Converts the runtime's values to Android drawing units.
 */
public class UnitConverter {

	// A WLangage colour (0xBBGGRR, a number or a WDObjet) as an opaque Android pixel colour
	public static int toAndroidColor(final Object color) {
		// Any value other than a WDObjet must be a Number.
		final int bgr = color instanceof WDObjet ? ((WDObjet) color).getInt() : ((Number) color).intValue();
		// The bytes are swapped and the alpha is set to 255: 0x0000FF gives Color.rgb(255, 0, 0).
		// The top byte is ignored.
		return Color.rgb(bgr & 0xFF, (bgr >> 8) & 0xFF, (bgr >> 16) & 0xFF);
	}
}
