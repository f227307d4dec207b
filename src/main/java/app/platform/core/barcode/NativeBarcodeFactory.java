/*
 * Supplies WDCodeBarresJNI objects through the BarcodeFactory interface: createBarcode builds a
 * fresh one, createBarcodeFromHandle passes its long handle to the constructor.
 */
package app.platform.core.barcode;

import app.platform.core.common.factory.BarcodeFactory;
import app.platform.core.common.types.Barcode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarresJNI;

public final class NativeBarcodeFactory implements BarcodeFactory {

  @Override
  public WDObjet createBarcode() {
    return new WDCodeBarresJNI();
  }

  @Override
  public Barcode createBarcodeFromHandle(long handle) {
    return new WDCodeBarresJNI(handle);
  }
}
