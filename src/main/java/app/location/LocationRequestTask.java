/*
 * Wraps one Android location request as a cancellable future. start creates a
 * TaskLocationListener, adds it to the service's shared listener list and registers it with the
 * LocationManager for the service's current provider. That listener stores each fix through
 * setResult and completes the task. finish unregisters the listener and, for asynchronous tasks,
 * hands a position object and a status code to the callback: 0 with the fix, 2 on an error, 3 on
 * an AppException with code 100000.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import app.platform.core.common.exceptions.AppException;
import app.platform.runtime.core.log.ErrorLog;
import app.platform.runtime.core.types.ErrorInstance;
import app.platform.runtime.core.util.CancellableFuture;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class LocationRequestTask extends CancellableFuture<Location> {

	public final LocationService		  owner;
	public final LocationManager		  locationManager;
	public LocationListener			  listener  = null;

	public LocationRequestTask(LocationService owner, LocationManager locationManager) {
		super();
		this.owner = owner;
		this.locationManager = locationManager;
	}

	@Override
	public void start() {
		listener = new TaskLocationListener(this);
		owner.listeners.add(listener);
		// A minimum time and distance of 0 ask for updates as soon as the provider has one; the
		// listener completes the task on the first delivered.
		locationManager.requestLocationUpdates(owner.getProvider(), 0, 0, listener);
	}

	@Override
	public void finish() {
		finished = true;
		// The listener is null when start never ran, so there is nothing to unregister.
		if (listener != null) {
			locationManager.removeUpdates(listener);
			owner.listeners.remove(listener);
		}
		WDCallback callback = null;
		if (async) {
			ErrorLog.check(async, CancellableFuture.messages[0]);
			callback = this.callback;
		}
		if (callback != null) {
			int status;
			WDInstance result;
			// On any error the callback still receives a position, built from null and wrapped
			// with the error, so the procedure always gets two arguments.
			if (error != null) {
				if (error instanceof AppException && ((AppException) error).getCode() == 100000) {
					status = 3;
				} else
					status = 2;
				result = new ErrorInstance(new WDGeoPosition(null), error);
			} else {
				status = 0;
				result = new WDInstance(new WDGeoPosition(this.result));
			}
			WDObjet[] cbParams = new WDObjet[] { result, new WDEntier4(status) };
			callback.execute(cbParams);
		}
	}

	// lets the listener store the location as the task's result
	public static void setResult(LocationRequestTask task, Location location) {
		task.result = location;
	}

}
