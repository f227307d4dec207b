package runtime.core.api.ui.text;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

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
  public static void applyStyle(Object view,
                                int alignment)
  {
    WDChamp.setCadrageHorizontal(view, alignment);
  }
  
  /**
   * Sets the vertical alignment of the text.
   * @param view The field's text view.
   * @param alignment 0 top, 1 centre, 2 bottom.
   */
  public static void applyEffect(Object view,
                                 int alignment)
  {
    WDChamp.setCadrageVertical(view, alignment);
  }
}
