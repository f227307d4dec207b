/*
 * Listener bound to one LocationRequestTask: each location delivered becomes the task's result and
 * completes the task, while provider and status events are ignored.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class TaskLocationListener implements LocationListener {

	public final LocationRequestTask	parent;

	public TaskLocationListener(LocationRequestTask parent) {
		super();
		this.parent = parent;
	}

	@Override
	public void onLocationChanged(Location location) {
		// The result is stored before complete so the task already holds the fix when it
		// completes.
		LocationRequestTask.setResult(parent, location);
		parent.complete();
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

}
