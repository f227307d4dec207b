package app.platform.core.barcode;

import a.a.a.b_2;

import android.graphics.Color;

import app.ui.barcode.BarcodeTaskHolder;

public final class BarcodeSettings {

  public int flags;
  public b_2 format= b_2.n;
  public String text= "";
  public int foreground= Color.BLACK;
  public int background= Color.WHITE;
  public int width= 100;
  public int height= 100;
  public BarcodeTaskHolder cancelChecker= null;
}
