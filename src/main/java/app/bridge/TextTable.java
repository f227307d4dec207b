/*
 * Holds a static table of labels, each built at class load by passing a prepared char array
 * through decode. decode applies a five-constant XOR cycle in place, and StringDecoder then
 * produces the final text.
 */
package app.bridge;

import util.text.StringDecoder;

public class TextTable {
	
	/**
	 * Labels
	 */
	public final static String[] labels = {
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
	};
	
    /**
     * Decoding method
     * @param p_chars	table containing data to be decoded
     * @return <i>{@link String}</i>
     */
    public static String decode(char[] p_chars)
    {
        int lenchar = p_chars.length;
        for (int i = 0; i < lenchar; i++) {
        	// The key depends only on position mod 5; for example, index 4 and index 9 both fall
        	// to the default case.
        	switch(i % 5) {
    		case 0:
    			p_chars[i] = (char) (p_chars[i] ^ 126);
    			break;
    		case 1:
    			p_chars[i] = (char) (p_chars[i] ^ 127);
    			break;
    		case 2:
    			p_chars[i] = (char) (p_chars[i] ^ 96);
    			break;
    		case 3:
    			p_chars[i] = (char) (p_chars[i] ^ 113);
    			break;
    		default:
    			p_chars[i] = (char) (p_chars[i] ^ 91);
        	}
        }
        return StringDecoder.decode(p_chars);
    }
    
    /**
     * Pre-encoding method
     * @param p_string	text to be encoded
     * @return <i>char[]</i>
     */
    public static char[] prepare(String p_string)
    {
        // The array comes from the string, not from a shared buffer, so decode's in-place changes
        // cannot reach the caller's text.
        char[] chars = p_string.toCharArray();
        int lenchar = chars.length;
        if (lenchar == 1) {
            chars[0] ^= 91;
        }
        return chars;
    }

}
