/*
 * Lazily created singleton that chooses a location provider, answers one-off location requests and
 * relays continuous updates and provider status to script callbacks. getLocation checks
 * permissions and the provider, then runs a LocationRequestTask either blocking with a timeout or
 * asynchronously with a callback; the blocking path falls back to the last known location. The
 * service itself is the listener for continuous updates, which stay registered while
 * updateCallback or statusCallback is set. stop tears all of this down and resets provider and
 * manager; a ResumeTask registered when the class loads calls it.
 */
package app.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import util.text.StringDecoder;

import app.core.ProcedureArgs;
import app.core.runtime.AppHolder;
import app.platform.runtime.core.app.ServiceException;
import app.platform.runtime.core.log.ErrorLog;
import app.core.text.format.MessageFormatter;
import app.platform.runtime.core.types.ObjectValue;
import app.platform.runtime.core.util.CancellableFuture;
import app.bridge.ResourceStrings;
import app.platform.runtime.core.util.Tasks;
import app.platform.runtime.core.values.ValueFactory;
import app.geo.BridgeException;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class LocationService implements LocationListener {

	/**
	 * ResumeTask reads this field directly and skips stopping when it is still null.
	 */
	public static LocationService instance = null;

	public static LocationService getInstance() {
		if (instance == null) {
			instance = new LocationService();
		}
		return instance;
	}

	public static final String	 NA			 = "";
	/**
	 * Stays null until receivers are added, so stop checks for null before walking it.
	 */
	public LinkedList<ProximityReceiver>	 receivers		 = null;
	/**
	 * Each LocationRequestTask adds its listener on start and removes it on finish; stop
	 * unregisters whatever is still here.
	 */
	public List<LocationListener>	 listeners		 = new LinkedList<LocationListener>();

	/**
	 * Decoded once at class load and used by role: 1 and 2 as permissions, 5 and 6 as provider
	 * names, 11 as the system service name, 3, 4 and 12 as error formats, 7 as a log tag.
	 */
	public static final String[]	 messages		 = {
	                                                 decode(toChars("")), 		/* 0 */
	                                                 decode(toChars("")), 		/* 1 */
	                                                 decode(toChars("")), 		/* 2 */
	                                                 decode(toChars("")), 		/* 3 */
	                                                 decode(toChars("")), 		/* 4 */
	                                                 decode(toChars("")), 			/* 5 */
	                                                 decode(toChars("")), 			/* 6 */
	                                                 decode(toChars("")), 		/* 7 */
	                                                 decode(toChars("")), 		/* 8 */
	                                                 decode(toChars("")), 		/* 9 */
	                                                 decode(toChars("")), 		/* 10 */
	                                                 decode(toChars("")), 		/* 11 */
	                                                 decode(toChars("")) 		/* 12 */
	                                         };

	/**
	 * NA (empty) means no provider has been chosen, and getProvider then selects one.
	 */
	public String			 provider		 = NA;
	public LocationManager		 locationManager	 = null;

	/**
	 * Continuous updates stay registered with the manager while either callback is set; each
	 * clearing method unregisters the service only when the other callback is already null.
	 */
	public WDCallback		 updateCallback		 = null;
	public WDCallback		 statusCallback		 = null;

	static {
		AppHolder.instance.register(new ResumeTask());
	}

	public LocationService() {
		super();
	}

	/**
	 * Type 2 chooses the messages[5] provider, type 4 builds Criteria from the mode bits, any
	 * other type chooses messages[6].
	 */
	public synchronized void selectProvider(int type, int mode) {
		requirePermissions();
		switch (type) {
		case 2:
			provider = messages[5];
			break;
		case 4:
			Criteria criteria = new Criteria();
			// Accuracy bits: 2 wins over 1. Power bits: 0x80 wins over 0x40 over 0x20. Example:
			// mode 33 (0x20 | 1) asks for coarse accuracy and low power, with no altitude, bearing
			// or speed.
			if ((mode & 2) == 2) {
				criteria.setAccuracy(Criteria.ACCURACY_FINE);
			} else
				if ((mode & 1) == 1) {
					criteria.setAccuracy(Criteria.ACCURACY_COARSE);
				}
			if ((mode & 0x80) == 0x80) {
				criteria.setPowerRequirement(Criteria.POWER_HIGH);
			} else
				if ((mode & 0x40) == 0x40) {
					criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
				} else
					if ((mode & 0x20) == 0x20) {
						criteria.setPowerRequirement(Criteria.POWER_LOW);
					}
			criteria.setAltitudeRequired((mode & 8) == 8);
			criteria.setBearingRequired((mode & 4) == 4);
			criteria.setSpeedRequired((mode & 0x10) == 0x10);
			// With enabledOnly true this returns null when no enabled provider fits, which
			// getProvider replaces with a fallback.
			provider = getLocationManager(false).getBestProvider(criteria, true);
			break;
		default:
			provider = messages[6];
			break;
		}
	}

	public synchronized Location getLocation(int timeoutHundredths, String cacheKey, ProcedureArgs cbProcedure) {
		CancellableFuture<Location> future;
		WDCallback cbFunction = null;
		LocationManager manager;
		// A non-positive timeout is rejected before any permission or provider check.
		if (timeoutHundredths <= 0) {
			WDErreurManager.a(MessageFormatter.format(messages[3], new String[0]));
			// throws a NullPointerException if the error manager returns
			throw null;
		}

		// A non-empty procedure makes the call asynchronous; failures before the task starts are
		// then reported through it instead of thrown.
		if (cbProcedure != null && !ResourceStrings.isEmpty(cbProcedure.toString())) {
			cbFunction = WDCallback.a(cbProcedure, -1, 1);
		}

		try {
			requirePermissions();
		} catch (BridgeException e) {
			// Permission failure is reported as status 1 with a position built from null.
			if (cbFunction != null) {
				WDObjet[] args = new WDObjet[] { new WDGeoPosition(null), new WDEntier4(1) };
				cbFunction.execute(args);
				return null;
			}
			throw e;
		}
		try {
			manager = getLocationManager(true);
		} catch (BridgeException e) {
			// A disabled provider is reported as status 2.
			if (cbFunction != null) {
				WDObjet[] args = new WDObjet[] { new WDGeoPosition(null), new WDEntier4(2) };
				cbFunction.execute(args);
				return null;
			}
			throw e;
		}
		Tasks.prepare();
		future = new LocationRequestTask(this, manager);
		// The hundredths value is multiplied by 10 for the task, so 250 becomes 2500; negative
		// results cannot occur here because the input is already positive.
		int timeout = timeoutHundredths * 10;
		// Asynchronous path: the method returns null at once and the fix reaches the callback
		// through LocationRequestTask.finish.
		if (cbFunction != null) {
			future.timeout = Math.max(0, timeout);
			future.callback = cbFunction;
			future.async = true;
			future.startTimeout();
			future.start();
		} else {
			try {
				future.mode = 1;
				future.key = cacheKey;
				future.timeout = Math.max(0, timeout);
				// Any exception from the wait is rethrown as a BridgeException carrying the same
				// message.
				future.runAndWait();
			} catch (Exception e) {
				throw new BridgeException(e.getMessage());
			}
			Location nativeLoc = future.result;
			// When the task produced no fix, the provider's last known location is used; only when
			// both are null does the call fail.
			if (nativeLoc == null) {
				nativeLoc = manager.getLastKnownLocation(getProvider());
				if (nativeLoc == null)
					throw new BridgeException(MessageFormatter.format(messages[4], new String[0]));
			}
			return nativeLoc;
		}

		return null;
	}

	public final void requirePermissions() {
		try {
			AppHolder.instance.requirePermissions(new String[] { messages[2], messages[1] });
		} catch (ServiceException e) {
			// Permission failures surface as BridgeException code 690010, which getLocation
			// catches to report status 1.
			throw new BridgeException(690010, e.getMessage());
		}
	}

	/**
	 * Fetches the system LocationManager once and caches it until stop; checkProvider also fails
	 * when the current provider is disabled.
	 */
	public final LocationManager getLocationManager(boolean checkProvider) {
		if (locationManager == null) {
			locationManager = (LocationManager) AppHolder.instance.getSystemService(messages[11]);
		}
		if (checkProvider) {
			String provider = getProvider();
			if (!locationManager.isProviderEnabled(provider)) {
				throw new BridgeException(MessageFormatter.format(messages[12], provider));
			}
		}
		return locationManager;
	}

	public synchronized void stopStatusUpdates() {
		statusCallback = null;
		if (updateCallback == null) {
			getLocationManager(false).removeUpdates(this);
		}
	}

	public synchronized void clearUpdateCallback() {
		updateCallback = null;
		if (statusCallback == null) {
			getLocationManager(false).removeUpdates(this);
		}
	}

	/**
	 * Clears both callbacks, unregisters leftover task listeners, cleans up proximity receivers,
	 * then resets provider and manager so the next call selects and fetches them again.
	 */
	public synchronized void stop() {
		stopStatusUpdates();
		clearUpdateCallback();
		for (LocationListener listener : listeners) {
			getLocationManager(false).removeUpdates(listener);
		}
		listeners.clear();
		if (receivers != null) {
			Context appContext = AppHolder.instance.getContext();
			LocationManager manager = getLocationManager(false);
			for (Iterator<ProximityReceiver> i = receivers.iterator(); i.hasNext();) {
				ProximityReceiver item = i.next();
				// Removing through the iterator before cleanup matters: cleanup also removes the
				// receiver from this list, and doing that mid-iteration would break the iterator.
				i.remove();
				item.cleanup(appContext, manager);
			}
		}

		provider = NA;
		locationManager = null;
	}

	public final void notifyStatus(int status) {
		if (statusCallback != null) {
			// The array is sized by statusCallback.c(); the status fills the first slot only when
			// that size is positive.
			WDObjet[] wdParams = new WDObjet[statusCallback.c()];
			if (0 < wdParams.length) {
				WDObjet param = ValueFactory.create(ValueFactory.INTEGER);
				param.setValeur(status);
				wdParams[0] = param;
			}
			statusCallback.execute(wdParams);
		}
	}

	// strings are stored XOR-masked
	public static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int k = i % 5;
			chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 127 : 91 : 29 : 93 : 101));
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		// Only single-character strings get an extra XOR with 0x7f; longer ones pass through
		// unchanged.
		if (chars.length == 1) {
			chars[0] ^= 0x7f;
		}
		return chars;
	}

	public synchronized int getStatus() {
		// Returns the same codes notifyStatus sends for provider enabled (1) and disabled (2).
		return getLocationManager(false).isProviderEnabled(getProvider()) ? 1 : 2;
	}

	public synchronized String getProvider() {
		// selectProvider(4, 33) asks for the best enabled coarse, low-power provider; if none
		// exists, messages[6] is used when enabled, otherwise messages[5]. On a BridgeException
		// the error is logged and messages[6] returned without storing it, so the next call tries
		// again.
		if (provider == null || provider.equals(NA)) {
			try {

				selectProvider(4, 33);
				if (ResourceStrings.isEmpty(provider)) {
					provider = getLocationManager(false).isProviderEnabled(messages[6]) ? messages[6] : messages[5];
				}
			} catch (BridgeException e) {
				ErrorLog.error(messages[7], e);
				return messages[6];
			}
		}
		return provider;
	}

	@Override
	public synchronized void onLocationChanged(Location location) {
		if (updateCallback != null) {
			WDObjet[] wdParams = new WDObjet[updateCallback.c()];
			if (0 < wdParams.length) {
				ObjectValue param = new WDGeoPosition(location);
				param.setOwned(true);
				wdParams[0] = param;
			}
			updateCallback.execute(wdParams);
		}
	}

	@Override
	public synchronized void onProviderDisabled(String providerName) {
		notifyStatus(2);
	}

	@Override
	public synchronized void onProviderEnabled(String providerName) {
		notifyStatus(1);
	}

	@Override
	public synchronized void onStatusChanged(String providerName, int status, Bundle extra) {
		// Provider status becomes 3 when out of service, 4 when temporarily unavailable and 5
		// otherwise, next to 1 and 2 for enabled and disabled.
		switch (status) {
		case LocationProvider.OUT_OF_SERVICE:
			status = 3;
			break;
		case LocationProvider.TEMPORARILY_UNAVAILABLE:
			status = 4;
			break;
		default:
			status = 5;
			break;
		}
		notifyStatus(status);
	}

}
