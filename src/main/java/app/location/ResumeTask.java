/*
 * Lifecycle task that, when run, stops the shared LocationService if one was ever created, logging
 * any BridgeException instead of propagating it. Its log tag is decoded once in the static
 * initializer.
 */
package app.location;

import app.platform.runtime.core.app.LifecycleTask;
import app.platform.runtime.core.log.ErrorLog;
import app.geo.BridgeException;

import util.text.StringDecoder;

public final class ResumeTask extends LifecycleTask {
	
	public static final String	logTag;

	// the tag is stored XOR-masked
	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x1a;
		}
		for (int i = 0; chars.length > i; i++) {
			char c = chars[i];
			int k = i % 5;
			chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 26 : 106 : 98 : 100 : 61));
		}
		logTag = StringDecoder.decode(chars);
	}

	@Override
	public void run() {
		try {
			// Reading the field instead of calling getInstance keeps this from creating a service
			// just to stop it.
			if (LocationService.instance != null) {
				LocationService.instance.stop();
			}
		} catch (BridgeException e) {
			ErrorLog.error(logTag, e);
		}
	}
}
