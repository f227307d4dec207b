/*
 * Carries a details object beside the message: a string from the two-argument constructor, or a
 * boxed int code from the code constructor.
 */
package app.geo;

/**
 * An error of a location, map or device function: its message, and its details (a system message or
 * an error code) when there are some.
 */
public class BridgeException extends RuntimeException {

	public final Object details;

	public BridgeException(final Object message) {
		this(message, null);
	}

	public BridgeException(final Object message, final String details) {
		super(String.valueOf(message));
		this.details = details;
	}

	public BridgeException(final int code, final String message) {
		super(message);
		this.details = code;
	}

	public Object getDetails() {
		// Callers get "" instead of null, as with new BridgeException("x").
		return details != null ? details : "";
	}
}
