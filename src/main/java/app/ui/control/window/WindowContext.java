/*
 * Wraps one WDFenetre and carries out window actions on it: opening and closing go through
 * BrowserNavigator and the window itself, while screen-size, background and focus queries go
 * through the window's activity. Methods that need the activity do nothing when getActivite
 * returns null, and isMaximisee then falls back to the window's own answer. captureEcran and raz
 * work on the window's view tree.
 */
package app.ui.control.window;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import app.bridge.BrowserNavigator;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A window the predefined actions work on, with its activity when it is shown.
 */
public class WindowContext
{
  /**
   * Name of the file a screen capture is saved to, in the application's files.
   */
  public static final String CAPTURE_FILE = "capture.png";
  
  public final WDFenetre fenetre;
  
  public WindowContext(WDFenetre fenetre)
  {
    this.fenetre = fenetre;
  }
  
  /**
   * Opens a window.
   * @param window The window, or its name.
   * @param mode How it is opened (a WindowMode).
   * @param params The window's parameters (null for none).
   */
  public static void ouvrirFenetre(WDObjet window,
                                   Object mode,
                                   WDObjet[] params)
  {
    // The mode argument is not read; a null params array becomes an empty one.
    BrowserNavigator.openWindow(window.getValeur(),
                                params != null ? params :
                                                 new WDObjet[0]);
  }
  
  /**
   * Closes the window.
   * @param runClosingCode Whether the closing code runs (it always does).
   * @param finishActivity Whether the activity finishes (it always does).
   * @param returnValue The value the window returns, null to keep the one set.
   */
  public void ferme(boolean runClosingCode,
                    boolean finishActivity,
                    WDObjet returnValue)
  {
    // Only returnValue is passed on; the two flags have no effect here.
    fenetre.fermer(returnValue);
  }
  
  public void setValeurRenvoyee(WDObjet value)
  {
    fenetre.setProp(EWDPropriete.PROP_VALEURRENVOYEE,
                    value);
  }
  
  /**
   * Saves a picture of the window to the file CAPTURE_FILE.
   */
  public void captureEcran()
  {
    View view = fenetre.getVue();
    // A view not yet laid out has zero size, and createBitmap rejects a zero width or height, so
    // nothing is written then.
    if (view.getWidth() <= 0 || view.getHeight() <= 0)
      return;
    Bitmap picture = Bitmap.createBitmap(view.getWidth(),
                                         view.getHeight(),
                                         Bitmap.Config.ARGB_8888);
    // Draws the view as it is now into the bitmap, at the view's own pixel size.
    view.draw(new Canvas(picture));
    // Written to capture.png in the app's files directory, replacing any earlier capture;
    // try-with-resources closes the stream even when writing fails.
    try (FileOutputStream out = new FileOutputStream(new File(view.getContext().getFilesDir(),
                                                              CAPTURE_FILE))) {
      // PNG is lossless, so the quality value 100 does not change the result.
      picture.compress(Bitmap.CompressFormat.PNG,
                       100,
                       out);
    } catch (IOException e) {
      // A write failure only sets ErreurDetectee; no exception leaves the method.
      WDObjet.ErreurDetectee.setValeur(true);
    }
  }
  
  /**
   * @return The name of the field that has the focus, null when none has it.
   */
  public String getChampPrecedent()
  {
    Activity activity = fenetre.getActivite();
    View focused = (activity != null) ? activity.getCurrentFocus() :
                                        null;
    // The focused view's tag serves as the field name; no activity, no focused view or an untagged
    // view gives null.
    return (focused != null && focused.getTag() != null) ? focused.getTag().toString() :
                                                           null;
  }
  
  /**
   * @return The file the window browses: null, the windows of the project browse none.
   */
  public Object getFichierParcouru()
  {
    return null;
  }
  
  /**
   * @return The key item the window browses by: null, the windows of the project browse no file.
   */
  public Object getRubriqueParcourue()
  {
    return null;
  }
  
  /**
   * Puts the application in the background.
   */
  public void iconise()
  {
    Activity activity = fenetre.getActivite();
    if (activity != null)
      activity.moveTaskToBack(true);
  }
  
  /**
   * @return Whether the window fills the whole screen.
   */
  public boolean isMaximisee()
  {
    Activity activity = fenetre.getActivite();
    if (activity == null)
      return fenetre.isMaximisee();
    // True only while the FLAG_FULLSCREEN bit is set on the activity window, which maximise sets
    // and restaure clears.
    return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
  }
  
  /**
   * Shows the window on the whole screen.
   */
  public void maximise()
  {
    Activity activity = fenetre.getActivite();
    if (activity != null)
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
  
  /**
   * Shows the window at its normal size.
   */
  public void restaure()
  {
    Activity activity = fenetre.getActivite();
    if (activity != null)
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
  
  /**
   * Resets the window.
   * @param clearInputs Whether the input fields are emptied.
   */
  public void raz(boolean clearInputs)
  {
    // With clearInputs false nothing is reset.
    if (clearInputs)
      clearInputs(fenetre.getVue());
  }
  
  public static void clearInputs(View view)
  {
    // Depth-first over the view tree: every EditText is emptied and other non-group views are left
    // alone.
    if (view instanceof EditText)
      ((EditText) view).setText("");
    else if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        clearInputs(((ViewGroup) view).getChildAt(i));
  }
}
