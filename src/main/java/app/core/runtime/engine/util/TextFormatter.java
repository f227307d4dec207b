/*
 * Passes the message and the parameter array straight to MessageFormatter.format, which puts the
 * nth parameter in place of each %n.
 */
package app.core.runtime.engine.util;

import app.core.text.format.MessageFormatter;

/**
 * Fills the %1, %2... of a dialog's message with its parameters.
 */
public class TextFormatter {

	public static String format(final String message, final String[] parameters) {
		return MessageFormatter.format(message, parameters);
	}
}
