/*
 * Exposes getValue, which reads a value from the element at a given location through
 * ValueResolver. A named runtime context is open only for the length of that call. The labels
 * table is filled at class load with the same prepare-then-decode pair, and getValue takes its
 * context name from it.
 */
package app.bridge;

import app.core.context.ContextFactory;
import app.values.ValueResolver;
import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public class ValueBridge {
	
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
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
	};


	/**
	 * Returns the value of p_paramPosition in the element indicated by p_location.
	 * 
	 * @param p_location		the element's <i>location</i>
	 * @param p_paramPosition	the parameter's number
	 */
    public static WDObjet getValue(WDObjet p_location, int p_paramPosition) {
        WDObjet wdResult;
    	// The context is opened before the try so the finally block can release it whether resolve
    	// returns or throws.
    	WDContexte ctx = ContextFactory.create(labels[5], false);
        try {
            // The fixed third argument 4 is always passed along with the caller's position. Any
            // exception from resolve goes to the caller after the context is released, and
            // wdResult is only read on success.
            wdResult = ValueResolver.resolve(p_location, p_paramPosition, 4);
        } finally {
            ctx.d();
        }
        return wdResult;
    }

    /**
     * Each char is XORed in place with one of five constants chosen by index mod 5.
     */
    public static String decode(char[] p_chars) {
        int lenchar = p_chars.length;
        for (int i = 0; i < lenchar; i++) {
        	switch(i % 5) {
        		case 0:
        			p_chars[i] = (char) (p_chars[i] ^ 11);
        			break;
        		case 1:
        			p_chars[i] = (char) (p_chars[i] ^ 104);
        			break;
        		case 2:
        			p_chars[i] = (char) (p_chars[i] ^ 18);
        			break;
        		case 3:
        			p_chars[i] = (char) (p_chars[i] ^ 28);
        			break;
        		default:
        			p_chars[i] = (char) (p_chars[i] ^ 26);
        	}
        }
        return StringDecoder.decode(p_chars);
    }

    public static char[] prepare(String p_string) {
        char[] chars = p_string.toCharArray();
        int lenchar = chars.length;
        if (lenchar == 1) {
            chars[0] ^= 26;
        }
        return chars;
    }
}
