/*
 * Wraps the runtime's message boxes and notifications behind static calls. The info, error and
 * choice methods each open a context labelled by one of the decoded strings and call the
 * ChoiceDialog singleton. Each then calls d() on the context in a finally block, so this happens
 * even when the dialog throws. showDialog and the notification methods skip the context and go
 * straight to the platform objects.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import app.core.context.ContextFactory;
import app.core.runtime.engine.util.TextFormatter;
import app.core.runtime.ui.dialogs.ChoiceDialog;
import support.platform.base.core.services.state.context.ContextProvider;
import util.text.StringDecoder;

public class MessageDialogs {

	public static final String[] strings = new String[] {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};

	public static WDObjet showDialog(final int dialogId) {
		// Both extra arguments are null, so only the dialog id reaches afficherDialogue; its
		// result is returned unchanged.
		return ContextProvider.getContexte().getDialogs().afficherDialogue(dialogId, null, null);
	}

	public static void showInfo(final String message) {
		// An empty array, not null, is passed as the parameters; showInfo and showError differ
		// only in the first showMessage argument (0 here, 1 there) and in the context label.
		final String[] parameters = new String[0];
		final WDContexte contexte = ContextFactory.openContext(MessageDialogs.strings[9], 4);
		try {
			ChoiceDialog.getInstance().showMessage(0, message, parameters, 0);
		} finally {
			contexte.d();
		}
	}

	public static void showError(final String message) {
		// The one-argument form passes an empty parameter array, never null.
		showError(message, new String[0]);
	}

	public static void showError(final String message, final String[] parameters) {
		final WDContexte contexte = ContextFactory.openContext(MessageDialogs.strings[8], 4);
		try {
			ChoiceDialog.getInstance().showMessage(1, message, parameters, 0);
		} finally {
			contexte.d();
		}
	}

	// With a callback the dialog answers asynchronously and -1 is returned at once
	public static WDEntier4 showChoice(final String message, final String[] buttons, final int[] buttonValues, final int defaultButton, final int cancelButton, final int icon, final String image, final int options, final int imageResource, final WDCallback callback, final String[] parameters) {
		final WDContexte contexte = ContextFactory.openContext(MessageDialogs.strings[3], 4);
		try {
			String text;
			// Null and empty parameter arrays both keep the message as it is; with parameters
			// {"A"}, the text becomes TextFormatter.format(message, {"A"}).
			if (parameters != null && parameters.length > 0) {
				text = TextFormatter.format(message, parameters);
			} else {
				text = message;
			}
			if (callback != null) {
				// The second argument is null in both calls; here the callback form's own return
				// value is dropped, and -1 goes back to the caller.
				ChoiceDialog.getInstance().showChoice(text, null, buttons, buttonValues, defaultButton, cancelButton, icon, image, options, imageResource, callback);
				return new WDEntier4(-1);
			}
			return new WDEntier4(ChoiceDialog.getInstance().showChoice(text, null, buttons, buttonValues, defaultButton, cancelButton, icon, image, options, imageResource));
		} finally {
			contexte.d();
		}
	}

	// Shows the notification held by the variable, or updates it when it is shown
	public static void showNotification(final WDObjet notification) {
		((WDNotification) notification.getValeur()).ajouter();
	}

	/**
	 * Casts the held value, so a variable holding anything but a WDNotification throws
	 * ClassCastException before supprimer runs.
	 */
	public static void removeNotification(final WDObjet notification) {
		((WDNotification) notification.getValeur()).supprimer();
	}

	// Removes the XOR mask, whose key repeats every five characters
	public static String decode(final char[] data) {
		final int k = data.length;
		for (int i = 0; k > i; ++i) {
			final char c = data[i];
			switch (i % 5) {
			case 0:
				data[i] = (char) (c ^ 17);
				break;
			case 1:
				data[i] = (char) (c ^ 19);
				break;
			case 2:
				data[i] = (char) (c ^ 113);
				break;
			case 3:
				data[i] = (char) (c ^ 88);
				break;
			case 4:
			default:
				data[i] = (char) (c ^ 13);
				break;
			}
		}
		return StringDecoder.decode(data);
	}

	// A one-character string gets its character masked first
	public static char[] toChars(final String data) {
		final char[] array = data.toCharArray();
		if (array.length == 1) {
			array[0] ^= 13;
		}
		return array;
	}

}
