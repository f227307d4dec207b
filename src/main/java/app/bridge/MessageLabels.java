/*
 * Provides decode and prepare, which apply a repeating five-key XOR to a char array and then pass
 * it to StringDecoder. The static block runs both on each label entry when the class is
 * initialized.
 */
package app.bridge;

import util.text.StringDecoder;

public class MessageLabels {


	/**
	 * Labels
	 */
	static {
		String[] labels = {            
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare(""))
		};
	}


	/**
	 * Changes the caller's array in place before decoding it.
	 */
	public static String decode(char[] p_chars)
	{
		int lenchar = p_chars.length;
		for (int i = 0; i < lenchar; i++) {              
			switch(i % 5) {
			case 0:
				p_chars[i] = (char) (p_chars[i] ^ 39);
				break;
			case 1:
				p_chars[i] = (char) (p_chars[i] ^ 14);
				break;
			case 2:
				p_chars[i] = (char) (p_chars[i] ^ 104);
				break;
			case 3:
				p_chars[i] = (char) (p_chars[i] ^ 116);
				break;
			default:
				p_chars[i] = (char) (p_chars[i] ^ 97);
			}
		}
		return StringDecoder.decode(p_chars);
	}


	/**
	 * Returns a new array; only input of exactly one char is altered.
	 */
	public static char[] prepare(String p_string)
	{
		char[] chars = p_string.toCharArray();
		int lenchar = chars.length;
		if (lenchar == 1) {
			chars[0] ^= 97;
		}
		return chars;
	}
	
   

}
