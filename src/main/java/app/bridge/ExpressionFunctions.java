/*
 * Static adapters that take runtime WDObjet arguments, hand them to TextFunctions, ContextNumbers
 * or ResourceStrings, and wrap the results back into WDEntier4, WDChaine or WDReel. Apart from the
 * messages table, which is built once at class initialization by passing each literal through
 * encode and then decode, no method keeps state between calls.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import app.core.ContextNumbers;
import app.bridge.ResourceStrings;
import app.text.TextFunctions;
import util.text.StringDecoder;

public class ExpressionFunctions {

    /**
     * Passes the WDObjet arguments themselves with the fixed extra arguments 1 and 0, while the
     * three-argument overload unwraps its arguments with getValeur first.
     */
    public static WDEntier4 position(WDObjet text, WDObjet sought) {
        return new WDEntier4(TextFunctions.position(text, sought, 1, 0));
    }

    public static WDChaine replace(WDObjet text, WDObjet sought, WDObjet replacement) {
        return TextFunctions.replace(text, sought, replacement, 0);
    }

    /**
     * The string form is parsed by ContextNumbers.parse, and the result is always a WDReel even
     * though the declared return type is WDObjet.
     */
    public static WDObjet parseReal(WDObjet wdo) {
        return new WDReel(ContextNumbers.parse(wdo.getString()));
    }

    public static WDEntier4 length(WDObjet value) {
        return new WDEntier4(TextFunctions.length(value));
    }

    /**
     * options is a bit mask in which 1 sets ignoreCase, 2 sets wholeWord and 4 sets ignoreAccents,
     * and other bits are ignored; for example, options 5 (1 + 4) ignores case and accents but does
     * not require whole words.
     */
    public static WDEntier4 position(WDObjet text, WDObjet sought, int options) {
        boolean ignoreCase = (options & 1) == 1;
        boolean ignoreAccents = (options & 4) == 4;
        boolean wholeWord = (options & 2) == 2;
        return new WDEntier4(TextFunctions.position(text.getValeur(), sought.getValeur(), ignoreCase, ignoreAccents, wholeWord));
    }

    /**
     * The string form of value is used as the pattern, and the replacements array is passed on as
     * given.
     */
    public static WDChaine formatWith(WDObjet value, String[] replacements) {
        return new WDChaine(ResourceStrings.format(value.getString(), replacements));
    }

    // A number as text with a format such as "03d" or ".2f"; "" gives the plain number, and a format
    // the build hid (opaque text, not a format) gives the plain number too
    public static WDChaine formatNumber(WDObjet value, Object format) {
        String f = String.valueOf(format);
        // The whole string must match: optional flags from "-+ 0#", optional width digits, an
        // optional ".digits" precision, then one conversion letter; for example "03d" with value 7
        // gives "007", and ".2f" with 3.14159 gives "3.14".
        if (f.matches("[-+ 0#]*\\d*(\\.\\d+)?[dfeEoxX]")) {
            char type = f.charAt(f.length() - 1);
            // The conversions f, e and E take a double, while d, o, x and X take a long, because
            // String.format rejects a Double for the integer conversions.
            Object number = "feE".indexOf(type) >= 0 ? (Object) value.getDouble() : (Object) value.getLong();
            // Locale.ROOT keeps the decimal separator a dot whatever the default locale is.
            return new WDChaine(String.format(java.util.Locale.ROOT, "%" + f, number));
        }
        return new WDChaine(value.getString());
    }

    // The value rounded to the given number of decimals (halves away from zero)
    public static WDReel round(WDObjet value, int decimals) {
        // BigDecimal.valueOf starts from Double.toString, so 2.675 rounded to 2 decimals gives
        // 2.68 rather than following the binary value; negative decimals round to tens and above
        // (125 with -1 gives 130.0), and NaN or infinity make valueOf throw NumberFormatException.
        return new WDReel(java.math.BigDecimal.valueOf(value.getDouble()).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue());
    }

    // The greatest of the values (0 when there are none)
    public static WDObjet maxOf(WDObjet[] values) {
        // The WDEntier4(0) start is returned only for an empty array, because the i == 0 test
        // always replaces it with the first element; later elements replace max only when opSup
        // returns true.
        WDObjet max = new WDEntier4(0);
        for (int i = 0; i < values.length; i++) {
            if (i == 0 || values[i].opSup(max)) {
                max = values[i];
            }
        }
        return max;
    }

    /**
     * Overwrites the caller's array in place, XOR-ing each char with one of five constants chosen
     * by its index modulo 5, then passes the altered array to StringDecoder.decode.
     */
    public static String decode(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            int key;
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    key = 72;
                    break;
                case 1:
                    key = 90;
                    break;
                case 2:
                    key = 80;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 124;
            }
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Returns a fresh char array; only a string of exactly one char is altered, XOR-ed with the
     * same constant decode uses for indexes 4, 9 and so on.
     */
    public static char[] encode(String s) {
        char[] cArr = s.toCharArray();
        if (cArr.length == 1) {
            cArr[0] = (char) (cArr[0] ^ 124);
        }
        return cArr;
    }

    /**
     * Public table evaluated once during class initialization, each entry produced by encode
     * followed by decode.
     */
    public static final String[] messages = {
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode(""))  
    };
}
