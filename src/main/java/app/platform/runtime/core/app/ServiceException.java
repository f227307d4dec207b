/*
 * An unchecked exception that holds a message only, with no code or cause.
 */
package app.platform.runtime.core.app;

/**
 * Thrown when a permission the function needs is not granted.
 */
public class ServiceException extends RuntimeException {

	public ServiceException(final String message) {
		super(message);
	}
}
