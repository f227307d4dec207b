/*
 * Adapts runtime map calls to a MapControl: getMap and checkMarker validate arguments and report
 * mismatches through WDErreurManager. positionMap, addMarker and modifyMarker each open a context
 * with code 13 and their own message, call the control, and return WDBooleen true on success. A
 * BridgeException is reported against that context and yields false, while other exceptions
 * propagate; in every case finally closes the context with d().
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import app.controls.convert.ObjectCaster;
import app.controls.fields.map.MapControl;
import app.geo.BridgeException;
import app.core.text.format.MessageFormatter;
import app.core.error.ZoneException;
import app.core.error.TypeException;
import app.core.context.ContextFactory;
import util.text.StringDecoder;

public class MapBridge {

    /**
     * Works like the image cast helper: a failure is reported with messages[9] formatted with the
     * argument index, using describeError(1025) for a TypeException, and null is returned instead
     * of throwing.
     */
    public static final MapControl getMap(WDObjet wdo, int index) {
        try {
            return ObjectCaster.cast(wdo, MapControl.class);
        } catch (ZoneException ze) {
            WDErreurManager.a(0, new String[] { MessageFormatter.format(messages[9], String.valueOf(index)), ze.getMessage() });
        } catch (TypeException te) {
            WDErreurManager.a(0, new String[] { MessageFormatter.format(messages[9], String.valueOf(index)), te.describeError(1025)  });
        }
        return null;
    }

    /**
     * A null or wrongly typed object is reported with messages[9] for the argument index and
     * messages[10] formatted with the type name (an empty string when wdo is null) and
     * messages[16]; null is still returned to the caller.
     */
    public static final WDMarqueur checkMarker(WDObjet wdo, int index) {
        WDMarqueur marker = wdo != null ? wdo.checkType(WDMarqueur.class) : null;
        if (marker == null) {
            WDErreurManager.a(0, new String[] { 
                MessageFormatter.format(messages[9], String.valueOf(index)), 
                MessageFormatter.format(messages[10], wdo != null ? wdo.getNomType() : "", 
                MessageFormatter.formatArgs(messages[16], new String[0])) 
            });
        }
        return marker;
    }

    /**
     * The parameter is passed to positionnerCarte unchanged, together with a true flag and a null
     * third argument.
     */
    public static WDBooleen positionMap(WDObjet mapObj, WDObjet param) {
        WDContexte ctx = ContextFactory.create(messages[2], 13); 
        try {
            getMap(mapObj, 1).positionnerCarte(param, true, null);
            return new WDBooleen(true);
        } catch (BridgeException wb) {
            WDErreurManager.a(ctx, wb.getMessage(), wb.getDetails());
            return new WDBooleen(false);
        } finally {
            ctx.d();
        }
    }

    /**
     * Accepts either a geographic position or a marker object.
     */
    public static WDBooleen addMarker(WDObjet mapObj, WDObjet markerObj) {
        WDContexte ctx = ContextFactory.create(messages[1], 13); 
        try {
            MapControl map = getMap(mapObj, 1);
            // A non-null checkType result selects the position branch; otherwise the object must
            // be a marker, and a mismatch is reported as argument 2.
            WDGeoPosition position = markerObj.checkType(WDGeoPosition.class);
            if (position != null) {
                map.ajouterMarqueur(position);
            } else {
                map.ajouterMarqueur(checkMarker(markerObj, 2));
            }
            return new WDBooleen(true);
        } catch (BridgeException wb) {
            WDErreurManager.a(ctx, wb.getMessage(), wb.getDetails());
            return new WDBooleen(false);
        } finally {
            ctx.d();
        }
    }

    /**
     * Accepts only a marker; any other type is reported by checkMarker as argument 2.
     */
    public static WDBooleen modifyMarker(WDObjet mapObj, WDObjet markerObj) {
        WDContexte ctx = ContextFactory.create(messages[12], 13); 
        try {
            getMap(mapObj, 1).modifierMarqueur(checkMarker(markerObj, 2));
            return new WDBooleen(true);
        } catch (BridgeException wb) {
            WDErreurManager.a(ctx, wb.getMessage(), wb.getDetails());
            return new WDBooleen(false);
        } finally {
            ctx.d();
        }
    }

    /**
     * XOR-s each char in place with a key chosen by index modulo 5, then delegates to
     * StringDecoder.decode.
     */
    public static String decode(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            int key;
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 26;
                    break;
                case 2:
                    key = 82;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 74;  
            }
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Only a one-char string is altered, with the same constant decode uses at indexes 4, 9 and so
     * on.
     */
    public static char[] encode(String s) {
        char[] cArr = s.toCharArray();
        if (cArr.length == 1) {
            cArr[0] = (char) (cArr[0] ^ 74);  
        }
        return cArr;
    }

    /**
     * Evaluated once at class load; the methods above read indexes 1, 2, 9, 10, 12 and 16.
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
            decode(encode(""))  
    };
}
