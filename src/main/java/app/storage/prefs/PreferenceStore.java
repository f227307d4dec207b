/*
 * Stores string settings in one private shared-preferences file named after the package, fetched
 * again through the application context on every get and set.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * The application's saved parameters (Android shared preferences).
 */
public class PreferenceStore
{
  public static SharedPreferences preferences()
  {
    Context context = WDActivite.getContexteApplication();
    return context.getSharedPreferences(context.getPackageName() + "_preferences",
                                        Context.MODE_PRIVATE);
  }
  
  /**
   * @return The saved value, null when the key has none.
   */
  public static String get(String key)
  {
    return preferences().getString(key, null);
  }
  
  public static void set(String key,
                         String value)
  {
    // apply() updates the in-memory copy at once and writes to disk in the background, so a later
    // get already sees the new value.
    preferences().edit().putString(key, value).apply();
  }
}
