package app.platform.core.common.factory;

import app.platform.core.common.types.Barcode;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Makes barcode objects.
 */
public interface BarcodeFactory
{
  /**
   * @return A new, empty barcode.
   */
  WDObjet createBarcode();
  
  /**
   * @return The barcode known by the given handle.
   */
  Barcode createBarcodeFromHandle(long handle);
}
