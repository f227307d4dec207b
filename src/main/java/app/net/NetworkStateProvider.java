/*
 * Asks the connectivity service for the active network and answers true only when one exists and
 * reports itself connected.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * State of the device's data connection.
 */
public class NetworkStateProvider
{
  /**
   * @return true when a network is connected, so that data can be exchanged.
   */
  public static boolean isAvailable()
  {
    ConnectivityManager manager = (ConnectivityManager) WDActivite.getContexteApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing service and the lack of an active network both count as unavailable.
    if (manager == null)
      return false;
    NetworkInfo network = manager.getActiveNetworkInfo();
    return network != null && network.isConnected();
  }
}
