/*
 * Converts a simple value to another runtime type: it rejects anything that is not numeric,
 * boolean or text, then copies the value into a fresh object that ValueFactory makes for the type
 * code.
 */
package runtime.core.api.data.convert;

import app.platform.runtime.core.values.ValueFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Converts values to another type.
 */
public class ValueConverter
{
  /**
   * Converts a simple value (number, boolean, text) to the given type.
   * @param type The type code (ValueFactory codes).
   * @param value The value.
   * @return A new value of that type.
   * @throws WDException when the value is not a simple value (an array, an object...).
   */
  public static WDObjet convert(int type,
                                WDObjet value)
  {
    // The type checks apply to what getValeur returns, not to the argument itself.
    WDObjet simple = value.getValeur();
    if (!simple.isNumerique() && !(simple instanceof WDBooleen) && !(simple instanceof WDChaine))
      throw new WDException(simple.getNomType() + " : conversion impossible");
    WDObjet result = ValueFactory.create(type);
    // Only the new object is written to, so the input value is left unchanged.
    result.setValeur(simple);
    return result;
  }
}
