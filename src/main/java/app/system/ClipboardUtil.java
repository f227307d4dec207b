/*
 * Puts plain text on the system clipboard through the application context, so it works with no
 * window shown; the new clip replaces the previous one and carries an empty label.
 */
package app.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * The system clipboard.
 */
public class ClipboardUtil
{
  /**
   * Puts a text in the clipboard.
   */
  public static void copy(String text)
  {
    ClipboardManager clipboard = (ClipboardManager) WDActivite.getContexteApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    clipboard.setPrimaryClip(ClipData.newPlainText("", text));
  }
}
