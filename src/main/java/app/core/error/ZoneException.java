/*
 * Reports an empty field parameter, with a message naming the expected type.
 */
package app.core.error;

/**
 * Thrown when a field parameter holds nothing.
 */
public class ZoneException extends RuntimeException {

	public ZoneException(final String message) {
		super(message);
	}
}
