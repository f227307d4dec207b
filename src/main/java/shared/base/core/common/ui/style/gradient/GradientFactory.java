/*
 * Builds a linear GradientDrawable from project colours, converting each one through UnitConverter
 * and picking one of eight orientations from the angle.
 */
package shared.base.core.common.ui.style.gradient;

import android.graphics.drawable.GradientDrawable;

import app.core.base.ui.units.UnitConverter;

/**
 * Makes the gradient fills of the styles.
 */
public class GradientFactory
{
  /**
   * Makes a linear gradient.
   * @param colors The colours, first to last, as the project gives them (0xBBGGRR).
   * @param angle The direction in degrees, counter-clockwise from left-to-right (a multiple of 45).
   * @return The gradient.
   */
  public static GradientDrawable creerDegrade_GEN(int[] colors,
                                                  int angle)
  {
    // Keeps the number and order of the colours; each is converted to an Android colour one at a
    // time.
    int[] argb = new int[colors.length];
    for (int i = 0; i < colors.length; i++)
      argb[i] = UnitConverter.toAndroidColor(colors[i]);
    // Indexed by angle / 45, stepping counter-clockwise: 0 is left-right, 90 bottom-top, 180
    // right-left, 270 top-bottom.
    GradientDrawable.Orientation[] orientations = {
      GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
      GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
      GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
      GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
    // Division truncates and floorMod wraps into 0..7: 360 gives 8, so index 0; -45 gives -1, so
    // index 7 (TL_BR); 100 truncates to 2 (BOTTOM_TOP).
    return new GradientDrawable(orientations[Math.floorMod(angle / 45, 8)],
                                argb);
  }
}
