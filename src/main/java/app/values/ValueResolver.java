/*
 * Returns an element's item at a position: when the value of location is a WDChaine it is taken as
 * a name and looked up through WDIndirection with the given options, otherwise location itself is
 * used, and get(position) is applied to the result.
 */
package app.values;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Finds values inside elements.
 */
public class ValueResolver
{
  /**
   * Returns the element at a position inside an element.
   * @param location The element, or its name (found by indirection).
   * @param position The position (from 1).
   * @param options Options of the indirection.
   * @return The value found.
   */
  public static WDObjet resolve(WDObjet location,
                                int position,
                                int options)
  {
    WDObjet element = (location.getValeur() instanceof WDChaine) ? WDIndirection.get(location.getString(), options) :
                                                                    location;
    return element.get(position);
  }
}
