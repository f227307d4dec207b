/*
 * A one-shot receiver for the result of a request made on its owner's behalf. A result extra equal
 * to -1 starts the owner's tracker when the tracker is neither active nor starting; any other
 * value reports a denial for the stored request id. The receiver unregisters itself from the
 * stored activity after handling one broadcast.
 */
package app.geo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.text.StringDecoder;

public class TrackingResultReceiver extends BroadcastReceiver
{
    public static final String encodedString;
    public final GeoOwner owner;
    public final int requestId;
    public final Activity activity;
    
    static {
        encodedString = decodeString(toXorChars(""));
    }
    
    public TrackingResultReceiver(final GeoOwner owner, final int requestId, final Activity activity) {
        this.owner = owner;
        this.requestId = requestId;
        this.activity = activity;
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            // Cleared before the result is read, so the owner stops waiting even when the result
            // is a refusal or a later call throws.
            this.owner.waitingForResult = false;
            // -1 matches Android's Activity.RESULT_OK. A missing extra yields the default 0 and so
            // takes the denial branch.
            if (intent.getIntExtra(TrackingResultReceiver.encodedString, 0) == -1) {
                // Both checks prevent a second start when tracking is already running or under
                // way.
                if (!this.owner.tracker.isActive() && !this.owner.tracker.isStarting()) {
                    this.owner.tracker.start();
                }
            }
            else {
                this.owner.onRequestDenied(this.requestId);
            }
        }
        finally {
            // This must target the activity the receiver was registered on, because unregistering
            // from another context throws IllegalArgumentException.
            this.activity.unregisterReceiver(this);
        }
    }
    
    // XOR with a five-character rotating key
    private static String decodeString(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            final char c = array[i];
            final int n = i % 5;
            char c2 = '\0';
            Label_0125: {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                c2 = '/';
                            }
                            else {
                                c2 = '6';
                            }
                        }
                        else {
                            c2 = 'N';
                        }
                    }
                    else {
                        c2 = '9';
                    }
                }
                else {
                    c2 = 'C';
                }
                array[i] = (char)(c ^ c2);
            }
        }
        return StringDecoder.decode(array);
    }
    
    // A single-character string has its character masked
    private static char[] toXorChars(String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= '/';
        }
        return charArray;
    }
}
