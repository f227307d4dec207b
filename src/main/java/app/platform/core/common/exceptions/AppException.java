/*
 * Carries a message only; the base getCode always answers 0, and subclasses override it.
 */
package app.platform.core.common.exceptions;

/**
 * An error of a runtime function; subclasses give its error code.
 */
public class AppException extends RuntimeException {

	public AppException(final String message) {
		super(message);
	}

	public int getCode() {
		return 0;
	}
}
