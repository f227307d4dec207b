/*
 * Helpers the bridge classes share: finding the window or field a call names, building filler
 * tables, and letting the main thread's message queue drain for a while. The event helper takes
 * its path from the calling thread: only the main looper's thread dispatches messages, and any
 * other thread only sleeps.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Arrays;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Base of the bridge classes: what several of them share.
 */
public class BridgeBase {

	/**
	 * A table of names that the build hid: its entries stay empty strings.
	 */
	protected static String[] hiddenTable(int size) {
		String[] table = new String[size];
		// Every slot is filled, so no entry is ever null.
		Arrays.fill(table, "");
		return table;
	}

	/**
	 * Lets pending events run: on the main thread, dispatches the messages already queued on its
	 * looper, then, when a delay is given, waits that long (hundredths of a second) and dispatches
	 * what became due meanwhile. On another thread it only waits (a real wait: Robolectric's
	 * SystemClock.sleep only moves its clock), and a thread asked to stop (interrupted) ends there.
	 */
	protected static void runPendingEvents(int hundredths) {
		// Hundredths become milliseconds and negatives are clamped: 50 gives 500 ms, -1 gives 0.
		long delay = Math.max(0, hundredths) * 10L;
		if (Looper.myLooper() != Looper.getMainLooper()) {
			try {
				Thread.sleep(delay);
			} catch (InterruptedException e) {
				// The interrupt flag is set again before throwing, so code further up can still
				// see that the thread was asked to stop.
				Thread.currentThread().interrupt();
				throw new java.util.concurrent.CancellationException();
			}
			return;
		}
		// This first pass runs even when the delay is 0, so what is already queued is always
		// handled.
		dispatchQueued();
		if (delay > 0) {
			SystemClock.sleep(delay);
			dispatchQueued();
		}
	}

	// Dispatches the main queue's messages up to a marker posted now (nested loop, as Looper.loop() can't nest)
	private static void dispatchQueued() {
		final boolean[] reached = { false };
		// The marker goes to the back of the queue, so the loop below handles the messages that
		// were ahead of it and stops; messages queued after it wait for a later call.
		new Handler(Looper.getMainLooper()).post(() -> reached[0] = true);
		WDFenetre.traiterMessages(() -> !reached[0]);
	}

	/**
	 * The window a call names: a window object, a window name, or "" for the current window.
	 */
	protected static WDFenetre window(WDObjet named) {
		if (named instanceof WDFenetre) {
			return (WDFenetre) named;
		}
		String name = (named == null) ? "" : named.getString();
		// A null or empty name gives the current window, and any other name is looked up in the
		// project.
		return name.isEmpty() ? WDFenetre.getFenetreCourante() : WDProjet.getInstance().getFenetre(name);
	}

	/**
	 * The field a call names: a field object, or a field name in the current window (null: none).
	 */
	protected static WDChamp field(Object named) {
		if (named instanceof WDChamp) {
			return (WDChamp) named;
		}
		WDFenetre window = WDFenetre.getFenetreCourante();
		// A String is used as the name as it is, and a WDObjet gives its text. With no current
		// window the result is null.
		return (window == null) ? null : window.getChamp(String.valueOf(named instanceof WDObjet ? ((WDObjet) named).getString() : named));
	}
}
