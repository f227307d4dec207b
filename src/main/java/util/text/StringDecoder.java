/*
 * Turns char arrays into strings and joins two parts onto a builder; no characters are changed
 * here.
 */
package util.text;

/**
 * Builds the strings of the XOR string tables once their mask is removed.
 */
public class StringDecoder {

	public static String decode(final char[] chars) {
		// Copies the array, so later changes to chars do not reach the string.
		return new String(chars);
	}

	public static String fromChars(final char[] chars) {
		return decode(chars);
	}

	// Appends the two parts to the builder and returns its text
	public static String concat(final StringBuilder sb, final String first, final String second) {
		// The builder keeps what it was given: calling with "a","b" and then "c","d" returns "ab"
		// and then "abcd".
		return sb.append(first).append(second).toString();
	}
}
