// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDCallback;

/**
 * Position tracking (GPSSuitDéplacement): the procedure to call with each new position, the distance
 * a move must exceed (m) before the procedure hears of it, and the last position it was given.
 */
public final class WDGeoTracking
{
	private static String procedure = "";
	private static float distanceMin = 0;
	private static Location derniere = null;

	private WDGeoTracking() {}

	/** Starts tracking: the procedure to call with each position (empty stops the calls); no extra parameters are passed. */
	public static synchronized void a(String nomProcedure, String[] nomsParametres)
	{
		procedure = (nomProcedure != null) ? nomProcedure : "";
		derniere = null;
	}

	/** The distance (m) a move must exceed to be reported. */
	public static synchronized void a(float distance)
	{
		distanceMin = distance;
	}

	/** A new position: reported to the procedure when it is the first or far enough from the last one. */
	public static void a(Location location)
	{
		String appel;
		synchronized (WDGeoTracking.class) {
			if (procedure.isEmpty() || location == null
			    || (derniere != null && derniere.distanceTo(location) <= distanceMin))
				return;
			derniere = new Location(location);
			appel = procedure;
		}
		WDCallback.appelerProcedure(appel, new WDGeoPosition(location));
	}
}
