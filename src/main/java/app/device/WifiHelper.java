/*
 * Fetches WIFI_SERVICE from the application context rather than from an activity and casts it to
 * WifiManager; nothing is cached, so each call asks again.
 */
package app.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Access to the device's Wi-Fi.
 */
public class WifiHelper
{
  /**
   * @return The Wi-Fi service of the application.
   */
  public static WifiManager getWifiManager()
  {
    return (WifiManager) WDActivite.getContexteApplication().getSystemService(Context.WIFI_SERVICE);
  }
}
