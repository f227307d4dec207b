/*
 * Holds its own encode and decode pair, whose keys are separate from those in the other classes.
 * Its static initializer runs decode(encode(...)) on nine literals at class load and drops the
 * results.
 */
package app.bridge;

import util.text.StringDecoder;

public class StringCrypt {

    // Decoded when the class is loaded; the values are not kept
    static {
        String[] strings = {decode(encode("")), decode(encode("")), decode(encode("")),
                decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")),
                decode(encode("")), decode(encode(""))};
    }

    /**
     * Overwrites the caller's array, XOR-ing each char with a key picked by index modulo 5, then
     * delegates to StringDecoder.decode.
     */
    public static String decode(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; ++i) {
            char c = chars[i];
            int key;
            switch ((i % 5)) {
                case 0: key = 13; break;
                case 1: key = 108; break;
                case 2: key = 12; break;
                case 3: key = 110; break;
                default: key = 6; break;
            }
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Only a string of exactly one char is changed, with the key decode uses at every fifth
     * position.
     */
    public static char[] encode(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 6);
        }
        return chars;
    }
}
