/*
 * Broadcast receiver for one proximity alert. Each alert is passed to a script callback with
 * whether the device is entering and this receiver's index, and the receiver tears itself down
 * when the callback returns false. cleanup removes the alert from the LocationManager, unregisters
 * the receiver and drops it from the service's receivers list; LocationService.stop calls it for
 * each remaining receiver.
 */
package app.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import app.platform.runtime.core.values.ValueFactory;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.util.LinkedList;

public class ProximityReceiver extends BroadcastReceiver {

	public LocationService	 owner;
	public WDCallback	 callback;
	public PendingIntent	 proxIntent;
	/**
	 * Sent as the callback's second argument when the callback takes at least two.
	 */
	public int		 index;

	/**
	 * Key of the boolean extra read in onReceive, decoded from its masked form when the class
	 * loads.
	 */
	public final static String	EXTRA_ENTER = decode(toChars(""));

	static {
		decode(toChars(""));
	}

	public ProximityReceiver() {
		super();
	}

	public void cleanup(Context context, LocationManager locationManager) {
		if (proxIntent != null && locationManager != null) {
			locationManager.removeProximityAlert(proxIntent);
		}
		context.unregisterReceiver(this);
		LinkedList<ProximityReceiver> receivers = owner.receivers;
		if (receivers != null) {
			receivers.remove(this);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (callback != null) {
			Bundle extras = intent.getExtras();
			// A missing extra reads as false.
			boolean isEntering = extras.getBoolean(EXTRA_ENTER);

			int argIndex = 0;
			// Arguments are filled in order, boolean first and index second, only up to the array
			// size given by callback.c().
			WDObjet[] wdArgs = new WDObjet[callback.c()];
			if (argIndex < wdArgs.length) {
				WDObjet arg = ValueFactory.create(ValueFactory.BOOLEAN);
				arg.setValeur(isEntering);
				wdArgs[argIndex++] = arg;
			}
			if (argIndex < wdArgs.length) {
				WDObjet arg = ValueFactory.create(ValueFactory.INTEGER);
				arg.setValeur(this.index);
				wdArgs[argIndex++] = arg;
			}
			WDObjet result = callback.execute(wdArgs);
			// A null or void result keeps the alert; only a result that reads as false removes it.
			if (result != null && !(result instanceof WDVoid) && !result.getBoolean()) {
				cleanup(context, owner.locationManager);
			}
		}
	}

	// strings are stored XOR-masked
	public static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int k = i % 5;
			// Same scheme as LocationService.decode but with a different key per position.
			chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 48 : 64 : 53 : 91 : 94));
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x30;
		}
		return chars;
	}

}
