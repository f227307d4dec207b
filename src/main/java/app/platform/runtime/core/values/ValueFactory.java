/*
 * Maps two type codes to new empty values: 1 gives a WDBooleen and 8 gives a WDEntier4.
 */
package app.platform.runtime.core.values;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Makes values by type code.
 */
public class ValueFactory
{
  /**
   * Boolean type code.
   */
  public static final int BOOLEAN = 1;
  
  /**
   * Integer type code.
   */
  public static final int INTEGER = 8;
  
  /**
   * @param type The type code (BOOLEAN or INTEGER).
   * @return A new value of that type.
   */
  public static WDObjet create(int type)
  {
    switch (type) {
    case BOOLEAN:
      return new WDBooleen();
    
    case INTEGER:
      return new WDEntier4();
    
    default:
      // Any other code is rejected with the code's digits as the message, so a code of 3 gives
      // "3".
      throw new IllegalArgumentException(String.valueOf(type));
    }
  }
}
