/*
 * A Runnable that makes two WDGeoTracking calls when run: the first with a string decoded once at
 * class load, the second with 10.0f. It then reports to its owner through
 * GeoOwner.onTrackingStarted.
 */
package app.geo;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.geo.WDGeoTracking;

public class GeoTrackingStarter implements Runnable
{
    public static final String encodedString;
    public final GeoOwner owner;
    
    static {
        // Decoded in the static initializer, so every run reuses the same value.
        encodedString = decodeString(toXorChars(""));
    }
    
    public GeoTrackingStarter(final GeoOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        WDGeoTracking.a(GeoTrackingStarter.encodedString, new String[0]);
        WDGeoTracking.a(10.0f);
        // Reached only after both calls above return; if either throws, the owner is not notified.
        GeoOwner.onTrackingStarted(this.owner);
    }
    
    // XOR with a five-character rotating key
    private static String decodeString(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            final char c = array[i];
            // i % 5 cycles through the key. For example, index 7 gives 2, so that character is
            // XORed with 'j'.
            final int n = i % 5;
            char c2 = '\0';
            Label_0125: {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                c2 = 'o';
                            }
                            else {
                                c2 = '\u0011';
                            }
                        }
                        else {
                            c2 = 'j';
                        }
                    }
                    else {
                        c2 = '\n';
                    }
                }
                else {
                    c2 = '\u0014';
                }
                array[i] = (char)(c ^ c2);
            }
        }
        return StringDecoder.decode(array);
    }
    
    // A single-character string has its character masked
    private static char[] toXorChars(String s) {
        final char[] charArray = s.toCharArray();
        // Arrays of any other length, including empty ones, come back unchanged.
        if (charArray.length == 1) {
            charArray[0] ^= 'o';
        }
        return charArray;
    }
}
