/*
 * Mutable input for BarcodeBitmaps.toBitmap; defaults give a 100×100 black-on-white QR code with
 * empty text.
 */
package app.platform.core.barcode;

import com.google.zxing.BarcodeFormat;

import android.graphics.Color;

import app.ui.barcode.BarcodeTaskHolder;

public final class BarcodeSettings {

  public int flags;
  public BarcodeFormat format= BarcodeFormat.QR_CODE;
  public String text= "";
  public int foreground= Color.BLACK;
  public int background= Color.WHITE;
  public int width= 100;
  public int height= 100;
  /**
   * When null, toBitmap never checks for cancellation.
   */
  public BarcodeTaskHolder cancelChecker= null;
}
