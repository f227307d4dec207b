package app.platform.core.barcode;

import a.a.a.b_2;

/**
 * Maps two bar code format constants to a predefined order.
 */
public class FormatOrdinalMap {
  public static final int[] formatOrdinals;

  static {
    formatOrdinals = new int[b_2.values().length];
    try {
      formatOrdinals[b_2.n.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      formatOrdinals[b_2.r.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
  }
}
