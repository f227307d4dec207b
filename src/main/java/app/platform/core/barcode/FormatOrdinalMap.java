package app.platform.core.barcode;

import com.google.zxing.BarcodeFormat;

/**
 * Maps two bar code format constants to a predefined order.
 */
public class FormatOrdinalMap {
  public static final int[] formatOrdinals;

  static {
    formatOrdinals = new int[BarcodeFormat.values().length];
    try {
      formatOrdinals[BarcodeFormat.QR_CODE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      formatOrdinals[BarcodeFormat.UPC_E.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
  }
}
