/*
 * Provides a pair of string helpers: prepare turns a string into a char array, and decode XORs
 * that array with a five-constant cycle before StringDecoder turns it back into text. The static
 * block runs the pair on each label when the class is initialized.
 */
package app.bridge;

import util.text.StringDecoder;

public class ResourceLabels {

	
	/**
	 * Labels
	 */
    static {
        String[] labels = {
               decode(prepare("")),
               decode(prepare("")),
               decode(prepare("")),
               decode(prepare("")),
               decode(prepare("")),
               decode(prepare("")),
               decode(prepare("")),
               decode(prepare("")),
               decode(prepare(""))
        };
    }

	/**
	 * Decoding basic function
	 */
    public static String decode(char[] p_chars)	{
       
    	// The loop works directly on the caller's array, so the input is no longer usable as it
    	// was after this call.
    	int lenchar = p_chars.length;
        for (int i = 0; i < lenchar; i++) {
        	
        	//Toutes les 5 lettres on effectue une opération XOR particulière
        	switch(i % 5) {
        		// Indices 0, 5, 10 and so on take this key; the cycle restarts every five chars,
        		// so index 6 takes the case 1 key.
        		case 0:
        			p_chars[i] = (char) (p_chars[i] ^ 120);
        			break;
        		case 1:
        			p_chars[i] = (char) (p_chars[i] ^ 119);
        			break;
        		case 2:
        			p_chars[i] = (char) (p_chars[i] ^ 95);
        			break;
        		case 3:
        			p_chars[i] = (char) (p_chars[i] ^ 31);
        			break;
        		default:
        			p_chars[i] = (char) (p_chars[i] ^ 108);
        	}
        }
        return StringDecoder.decode(p_chars);
    }
    
    /**
     * Encoding basic function
     */
    public static char[] prepare(String p_string) {
    	// toCharArray gives a fresh copy, so the string itself is left as it was.
    	char[] chars = p_string.toCharArray();
    	int lenchar = chars.length;
    	if (lenchar == 1) {
    		// This uses the same constant as decode's default case.
    		chars[0] ^= 108;
    	}
    	return chars;
    }
}
