package app.bridge;

import app.controls.convert.ObjectCaster;
import app.core.context.ContextFactory;
import app.core.error.TypeException;
import app.core.error.ZoneException;
import app.core.text.format.MessageFormatter;
import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Wrapper for operations handling multi-line text zones.
 */
public class TextZoneBridge {
	
	/**
	 * Labels
	 */
	public final static String[] labels = {
		   decode(prepare("")),
           decode(prepare("")),
           decode(prepare("")),
           decode(prepare("")),
           decode(prepare("")),
	};
	
	
	/**
	 * Returns the text zone specified by the control.
	 * 
	 * @param p_objetZone : Control
	 * @param p_number : Parameter number
	 * @return WDZoneMultiligne : null if an handled error occured
	 */
	public static final WDZoneMultiligne getTextZone(WDObjet p_objetZone, int p_number) {
		WDZoneMultiligne wdZone = null;
		try {
			wdZone = ObjectCaster.cast(p_objetZone, WDZoneMultiligne.class);
		} catch (ZoneException e) {
			WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[4], String.valueOf(p_number)), e.getMessage()});
		} catch (TypeException e) {
			WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[4], String.valueOf(p_number)), e.getMessage(1014)});
		}
		return wdZone;
	}
	
	/**
	 * Adds a dynamic line to the text zone control.
	 * @return	the new line's index.
	 */
	public static final WDEntier4 addDynamicLine(WDObjet p_zone)	{
		WDContexte c = ContextFactory.create(labels[3], 12);
		try {
			WDZoneMultiligne wdZone = TextZoneBridge.getTextZone(p_zone, 1);
			return new WDEntier4(wdZone.ajouterLigneDynamique());
		} finally {
			c.d();
		}
	}
	
	
    /**
     * Decoding method
     * @param p_chars	table containing data to be decoded
     * @return <i>{@link String}</i>
     */
    public static String decode(char[] p_chars)
    {
        int lenchar = p_chars.length;
        for (int i = 0; i < lenchar; i++) {
        	switch(i % 5) {
    		case 0:
    			p_chars[i] = (char) (p_chars[i] ^ 85);
    			break;
    		case 1:
    			p_chars[i] = (char) (p_chars[i] ^ 60);
    			break;
    		case 2:
    			p_chars[i] = (char) (p_chars[i] ^ 35);
    			break;
    		case 3:
    			p_chars[i] = (char) (p_chars[i] ^ 99);
    			break;
    		default:
    			p_chars[i] = (char) (p_chars[i] ^ 56);
        	}
        }
        return StringDecoder.decode(p_chars);
    }
    
    
    
    /**
     * Pre-encoding method
     * @param p_string	text to be encoded
     * @return <i>char[]</i>
     */
    public static char[] prepare(String p_string)
    {
        char[] chars = p_string.toCharArray();
        int lenchar = chars.length;
        if (lenchar == 1) {
            chars[0] ^= 56;
        }
        return chars;
    }
    
   
}
