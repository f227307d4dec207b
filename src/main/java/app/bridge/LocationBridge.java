package app.bridge;

import android.location.Location;

import app.core.ContextNumbers;
import app.core.ProcedureArgs;
import app.core.context.ContextFactory;
import app.core.text.format.MessageFormatter;
import app.core.types.LocationMode;
import app.core.types.WDLocationType;
import app.geo.BridgeException;
import app.location.LocationService;
import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Functions accessing the device's location.
 */
public class LocationBridge {
	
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
	};
	public LocationBridge()
	{
		
	}
	
    /**
     * Sets the location mode.
     * 
     * @param p_mode	the mode to use
     */
    public static void setLocationMode(int p_mode) {
        WDContexte wdContexte = ContextFactory.create(labels[10], 1);
        try {
            LocationService.getInstance().selectProvider(p_mode, 0);
        } catch (BridgeException e) {
            WDErreurManager.a(wdContexte, e);
        } finally {
            wdContexte.d();
        }
    }
	
	/**
	 * Returns the device's location, or void when no location variable is given.
	 * 
	 * @return	a WDGeoPosition containing the position, or a WDVoid
	 */
	public static WDObjet getPosition(ProcedureArgs p_args, WDObjet p_immediate) {
		WDContexte ctx = ContextFactory.create(labels[2], 1);
		WDObjet position;
		WDLocationType locationVariable;
		LocationService serv;
		int callbackTimeout, timeout;
		String option;
		try {
			// no location variable: the request gets the procedure and void is returned
			locationVariable = (p_args instanceof WDObjet) ? p_args.checkType(WDLocationType.class) : null;
			if (locationVariable == null) {
				serv = LocationService.getInstance();
				callbackTimeout = (p_immediate != null) ? ContextNumbers.toInt(p_immediate, LocationMode.TYPE) 
						: 6000;
				serv.getLocation(callbackTimeout, "", p_args);
				return new WDVoid(MessageFormatter.getMessage(labels[3]));
			}
			else {
				// location variable given: get the location and return it
				serv = LocationService.getInstance();
				timeout = ContextNumbers.toInt(locationVariable, LocationMode.TYPE);
				option = (p_immediate != null) ? p_immediate.getString() : "";
				Location location = serv.getLocation(timeout, option, null);
				position = new WDGeoPosition(location);
			}
		} catch (BridgeException e) {
			WDErreurManager.a(ctx, e);
			position = new WDGeoPosition(null);
		} finally {
			ctx.d();
		}
		return position;
	}

	/**
	 * Returns the device's location, waiting at most the given time (hundredths of a second) for it.
	 */
	public static WDObjet getCurrentPosition(WDObjet p_delay, WDObjet p_option) {
		WDContexte ctx = ContextFactory.create(labels[2], 1);
		// a runtime call: the error flag tells of this call only (RécupèreMaPosition tests it right after)
		WDObjet.ErreurDetectee.setValeur(false);
		try {
			return new WDGeoPosition(LocationService.getInstance().getLocation(p_delay.getInt(), p_option.getString(), null));
		} catch (BridgeException e) {
			WDErreurManager.a(ctx, e);
			return new WDGeoPosition(null);
		} finally {
			ctx.d();
		}
	}

	/**
	 * Returns the state of the location provider: 1 enabled, 2 disabled.
	 */
	public static WDEntier4 getStatus()	{
		WDContexte wdContexte = ContextFactory.create(labels[1], 1);
		try {
			return new WDEntier4(LocationService.getInstance().getStatus());
		} catch (BridgeException e) {
			WDErreurManager.a(wdContexte, e);
			return new WDEntier4(0);
		} finally {
			wdContexte.d();
		}
	}
	
	  public static String decode(char[] p_chars) {
	        int lenchar = p_chars.length;
	        for (int i = 0; i < lenchar; i++) {
	        	switch(i % 5) {
	        		case 0:
	        			p_chars[i] = (char) (p_chars[i] ^ 106);
	        			break;
	        		case 1:
	        			p_chars[i] = (char) (p_chars[i] ^ 95);
	        			break;
	        		case 2:
	        			p_chars[i] = (char) (p_chars[i] ^ 76);
	        			break;
	        		case 3:
	        			p_chars[i] = (char) (p_chars[i] ^ 101);
	        			break;
	        		default:
	        			p_chars[i] = (char) (p_chars[i] ^ 77);
	        	}
	        }
	        return StringDecoder.decode(p_chars);
	    }
	  
	  public static char[] prepare(String p_string) {
	        char[] chars = p_string.toCharArray();
	        int lenchar = chars.length;
	        if (lenchar == 1) {
	            chars[0] ^= 77;
	        }
	        return chars;
	    }
}
