/*
 * Resolves a runtime object to an ImageControl and forwards an animation parameter to it,
 * reporting cast failures through WDErreurManager with texts from its own messages table.
 * setAnimationParam opens a context from ContextFactory before the call and closes it with d() in
 * a finally block, so the context is released even when the call throws.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import app.controls.convert.ObjectCaster;
import app.controls.fields.image.ImageControl;
import app.core.context.ContextFactory;
import app.core.error.TypeException;
import app.core.error.ZoneException;
import app.core.text.format.MessageFormatter;
import util.text.StringDecoder;

public class ImageAnimationBridge {

    /**
     * Cast failures do not propagate: each one is reported through WDErreurManager.a, using
     * messages[1] formatted with the argument index plus the exception detail (describeError(1010)
     * for a TypeException), and null is returned.
     */
    public static final ImageControl getImage(WDObjet wdo, int index) {
        try {
            return ObjectCaster.cast(wdo, ImageControl.class);
        } catch (ZoneException e) {
            WDErreurManager.a(0, new String[] { MessageFormatter.format(messages[1], String.valueOf(index)), e.getMessage() });
        } catch (TypeException e2) {
            WDErreurManager.a(0, new String[] { MessageFormatter.format(messages[1], String.valueOf(index)), e2.describeError(1010) });
        }
        return null;
    }

    /**
     * Synchronized on the class, so concurrent calls run one at a time; the parameter is converted
     * with getInt before it reaches the control.
     */
    public static synchronized void setAnimationParam(WDObjet wdo, String name, WDObjet wdParam) {
        WDContexte wDContexte = ContextFactory.create(messages[3]);
        try {
            getImage(wdo, 1).setParamAnimationImage(name, wdParam.getInt());
        } finally {
            wDContexte.d();
        }
    }

    /**
     * Rewrites the array in place with a position-based XOR over five constants, then hands it to
     * StringDecoder.decode.
     */
    public static String decode(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            int key;
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    key = 66;
                    break;
                case 1:
                    key = 36;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 108;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Changes only single-char strings, using the constant that decode applies to every fifth
     * position.
     */
    public static char[] encode(String s) {
        char[] cArr = s.toCharArray();
        if (cArr.length == 1) {
            cArr[0] = (char) (cArr[0] ^ 60);
        }
        return cArr;
    }


    /**
     * Built once at class load; getImage reads index 1 and setAnimationParam reads index 3.
     */
    public static final String[] messages = {
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode("")), 
            decode(encode(""))
    };
}
