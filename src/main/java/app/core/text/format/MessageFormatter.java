/*
 * Replaces the numbered markers by plain text substitution; every overload ends in the varargs
 * format, which walks the arguments from last to first.
 */
package app.core.text.format;

/**
 * Fills the runtime's messages: %1, %2... in a message are replaced by the arguments.
 */
public class MessageFormatter {

	public static String format(final String message, final String... args) {
		String text = message;
		// The highest numbers first, so that %1 does not eat the start of %10
		for (int i = args.length; i >= 1; i--) {
			// A null argument is written as the text null; with no arguments the message comes
			// back unchanged.
			text = text.replace("%" + i, String.valueOf(args[i - 1]));
		}
		return text;
	}

	/**
	 * Both objects go through String.valueOf, so a null becomes the text null, then they fill %1
	 * and %2.
	 */
	public static String format(final String message, final Object first, final Object second) {
		return format(message, String.valueOf(first), String.valueOf(second));
	}

	public static String formatArgs(final String message, final String[] args) {
		return format(message, args);
	}

	public static String getMessage(final String message, final String... args) {
		return format(message, args);
	}

	public static String getMessage(final String message, final Object first, final Object second) {
		return format(message, first, second);
	}

	// A label is a message without arguments
	public static String getLabel(final String label) {
		return label;
	}
}
