/*
 * Holds three public static runtime values that any code can read or replace: lastDateTime,
 * stringValue and secondaryString. The static initializer first creates them with defaults, then,
 * if AppHolder.instance is already set at class load, resets the date and replaces both strings.
 * The other objects the initializer builds are discarded.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import app.core.runtime.AppHolder;
import app.core.util.PlatformInfo;
import util.text.StringDecoder;

public class SessionDefaults {

    /**
     * Shared mutable state with no synchronization around reads or writes.
     */
    public static WDDateHeure lastDateTime;

    public static WDChaine stringValue;

    public static WDChaine secondaryString;

    // Initializes the global values; the other created values are not kept
    static {
        String[] strings = {decode(encode("")), decode(encode("")), decode(encode("")),
                decode(encode("")), decode(encode("")), decode(encode("")),
                decode(encode("")), decode(encode("")), decode(encode("")),
                decode(encode(""))};
        // Created unconditionally, so all three fields are non-null even when AppHolder.instance
        // is null.
        lastDateTime = new WDDateHeure();
        new WDBooleen();
        new WDEntier4();
        stringValue = new WDChaine();
        secondaryString = new WDChaine();
        new WDChaine();
        new WDEntier4();
        new WDChaine();
        // Checked once, during class initialization; an instance set later does not run this block
        // again.
        if (AppHolder.instance != null) {
            lastDateTime.setValeur("");                
            new WDBooleen(true);                
            new WDEntier4(0);                     
            // Assigns new objects instead of changing the existing ones, so the fields end up
            // pointing to these replacements.
            stringValue = new WDChaine("");             
            secondaryString = new WDChaine("");          
            new WDChaine(PlatformInfo.getPlatformName());  
            new WDEntier4(1);               
        }
    }

    /**
     * XOR-s each char in place with one of five constants chosen by index modulo 5, then hands the
     * array to StringDecoder.decode.
     */
    public static String decode(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            int key;
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    key = 98;
                    break;
                case 1:
                    key = 107;
                    break;
                case 2:
                    key = 103;
                    break;
                case 3:
                    key = 52;
                    break;
                default:
                    key = 106;
            }
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Alters only single-char strings, using the constant decode applies at indexes 4, 9 and so
     * on.
     */
    public static char[] encode(String s) {
        char[] cArr = s.toCharArray();
        if (cArr.length == 1) {
            cArr[0] = (char) (cArr[0] ^ 106);
        }
        return cArr;
    }
}
