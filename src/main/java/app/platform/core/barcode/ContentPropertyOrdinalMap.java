/*
 * Builds a lookup array indexed by EWDPropriete ordinal, so a switch can branch on small fixed
 * numbers; any constant not listed keeps 0.
 */
package app.platform.core.barcode;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Maps enum constants <code>EWDPropriete.PROP_*</code> to a predefined order.
 */
public class ContentPropertyOrdinalMap {
  public static final int[] propertyOrdinals;

  static {
    propertyOrdinals = new int[EWDPropriete.values().length];
    // Each assignment has its own try, so a constant missing from the loaded enum throws
    // NoSuchFieldError and leaves only that entry at 0.
    try {
      propertyOrdinals[EWDPropriete.PROP_TYPECONTENU.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      propertyOrdinals[EWDPropriete.PROP_TYPECODEBARRES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      propertyOrdinals[EWDPropriete.PROP_CONTENU.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      propertyOrdinals[EWDPropriete.PROP_VALEURBRUTE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      propertyOrdinals[EWDPropriete.PROP_OPTIONS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
  }
}
