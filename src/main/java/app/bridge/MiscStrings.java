package app.bridge;

import util.text.StringDecoder;

public class MiscStrings extends LongStrings {

	static {
		final String[] strings = new String[] {
				decode(toChars("")),
				decode(toChars(""))
		};
	}

	// Removes the XOR mask, whose key repeats every five characters
	public static String decode(final char[] data) {
		final int k = data.length;
		for (int i = 0; k > i; ++i) {
			final char c = data[i];
			switch (i % 5) {
			case 0:
				data[i] = (char) (c ^ 126);
				break;
			case 1:
				data[i] = (char) (c ^ 98);
				break;
			case 2:
				data[i] = (char) (c ^ 12);
				break;
			case 3:
				data[i] = (char) (c ^ 126);
				break;
			case 4:
			default:
				data[i] = (char) (c ^ 56);
				break;
			}
		}
		return StringDecoder.decode(data);
	}

	// A one-character string gets its character masked first
	public static char[] toChars(final String data) {
		final char[] array = data.toCharArray();
		if (array.length == 1) {
			array[0] ^= 56;
		}
		return array;
	}

}
