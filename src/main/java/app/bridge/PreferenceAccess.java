/*
 * Stores and reads string preferences through PreferenceStore, wrapping each call in a runtime
 * context taken from the messages table and closed in finally. Both methods are synchronized on
 * the class, so a set and a get never overlap.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaine;
import app.core.context.ContextFactory;
import app.storage.prefs.PreferenceStore;
import util.text.StringDecoder;

public class PreferenceAccess {

    /**
     * A null or empty key makes this method do nothing, and it reports nothing.
     */
    public static synchronized void setPreference(String key, String value) {
        WDContexte ctx = ContextFactory.create(messages[1]); 
        try {
            if (key != null) {
                if (!key.equals("")) {
                    int nulIdx = value.indexOf(0);
                    String safeValue = nulIdx != -1 ? value.substring(0, nulIdx) : value;
                    PreferenceStore.set(key, safeValue);
                }
            }
        } finally {
            ctx.d();
        }
    }

    public static synchronized WDChaine getPreference(String key, String defaultValue) {
        WDContexte ctx = ContextFactory.create(messages[2]); 
        try {
            // A null or empty key and a missing entry both give defaultValue; a stored empty
            // string is returned as is, because only null counts as missing.
            if (key == null || key.equals("")) {
                return new WDChaine(defaultValue);
            }
            String result = PreferenceStore.get(key);
            if (result == null) {
                return new WDChaine(defaultValue);
            }
            return new WDChaine(result);
        } finally {
            ctx.d();
        }
    }

    /**
     * Rewrites the array in place with a five-constant positional XOR, then passes it to
     * StringDecoder.decode.
     */
    public static String decode(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            int key;
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    key = 117;
                    break;
                case 1:
                    key = 35;
                    break;
                case 2:
                    key = 55;
                    break;
                case 3:
                    key = 32;
                    break;
                default:
                    key = 110;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Only a one-char string is altered, using the constant decode applies at every fifth
     * position.
     */
    public static char[] encode(String s) {
        char[] cArr = s.toCharArray();
        if (cArr.length == 1) {
            cArr[0] = (char) (cArr[0] ^ 'n');
        }
        return cArr;
    }

    /**
     * Built once at class load; the two methods read indexes 1 and 2.
     */
    public static final String[] messages = {
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode(""))  
    };
}
