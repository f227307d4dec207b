/*
 * Reports a parameter whose type differs from the one a function expects.
 */
package app.core.error;

/**
 * Thrown when a parameter is not of the type the function expects.
 */
public class TypeException extends RuntimeException {

	public final String actualType;
	public final String expectedType;

	public TypeException(final String actualType, final String expectedType) {
		// Example: ("WDChaineU", "WDChamp") gives "WDChaineU / WDChamp".
		super(actualType + " / " + expectedType);
		this.actualType = actualType;
		this.expectedType = expectedType;
	}

	// The message with the error code of the function that reports it
	public String getMessage(final int code) {
		// With code 5 the text becomes "#5 : WDChaineU / WDChamp".
		return "#" + code + " : " + actualType + " / " + expectedType;
	}

	public String describeError(final int code) {
		return getMessage(code);
	}
}
