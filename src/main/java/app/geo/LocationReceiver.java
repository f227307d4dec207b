/*
 * A one-shot broadcast receiver that hands its stored Location to WDGeoTracking on any broadcast;
 * the intent's contents are not read.
 */
package app.geo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import app.core.runtime.AppHolder;

import fr.pcsoft.wdjava.geo.WDGeoTracking;

public class LocationReceiver extends BroadcastReceiver
{
    public final Location location;
    
    public LocationReceiver(final GeoOwner geoOwner, final Location location) {
        this.location = location;
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            WDGeoTracking.a(this.location);
        }
        finally {
            // This sits in finally, so the receiver unregisters and the AppHolder error resets to
            // null even if the call throws.
            context.unregisterReceiver(this);
            AppHolder.instance.setError(null);
        }
    }
}
