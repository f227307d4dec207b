/*
 * Changes one axis of a TextView's gravity and keeps the other, mapping codes 0, 1 and 2 onto
 * Android gravity constants.
 */
package runtime.core.api.ui.text;

import android.view.Gravity;
import android.widget.TextView;

/**
 * Alignment of the text in the views of caption and edit fields.
 */
public class TextStyleHelper
{
  /**
   * Sets the horizontal alignment of the text.
   * @param view The field's text view.
   * @param alignment 0 left, 1 centre, 2 right.
   */
  public static void setHorizontalAlignment(Object view,
                                int alignment)
  {
    // A view that is not a TextView makes this cast throw ClassCastException.
    TextView t = (TextView) view;
    // Any code other than 1 or 2, negatives included, falls back to left.
    int h = alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
    // The mask keeps the current vertical part: a view at CENTER_VERTICAL|RIGHT given 1 becomes
    // CENTER_VERTICAL|CENTER_HORIZONTAL.
    t.setGravity((t.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | h);
  }
  
  /**
   * Sets the vertical alignment of the text.
   * @param view The field's text view.
   * @param alignment 0 top, 1 centre, 2 bottom.
   */
  public static void setVerticalAlignment(Object view,
                                 int alignment)
  {
    TextView t = (TextView) view;
    int v = alignment == 1 ? Gravity.CENTER_VERTICAL : alignment == 2 ? Gravity.BOTTOM : Gravity.TOP;
    // Unknown codes give top, and the mask keeps the horizontal part unchanged.
    t.setGravity((t.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) | v);
  }
}
