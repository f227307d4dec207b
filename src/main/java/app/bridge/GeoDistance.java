package app.bridge;

import app.core.context.ContextFactory;
import app.core.text.format.MessageFormatter;
import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class GeoDistance {
	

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
	};
	/**
	 * Returns the GPS position if the parameter is a GeoPosition.
	 * 
	 * @param p_objet	the object to be parsed as a GeoPosition 
	 * @param p_pIndex	the parameter's number to display in case of error
	 * @return			the GPS position if <i>p_objet</i> is a GeoPosition, or <b>null</b> otherwise
	 */
	public static final WDGeoPosition checkPosition(WDObjet p_objet, int p_pIndex)	{
		WDGeoPosition wdPosition = (p_objet != null) ? p_objet.checkType(WDGeoPosition.class) : null;
		if( wdPosition == null )	{
			WDErreurManager.a(0,new String[]{
				MessageFormatter.format(labels[2], String.valueOf(p_pIndex)),
				MessageFormatter.format(labels[3], (p_objet != null)?p_objet.getNomType():"", MessageFormatter.formatArgs(labels[4], new String[0]))
			});
		}
		return wdPosition;
	}
	
	/**
	 * Calculates the distance between two points defined by their latitude and longitude coordinates.
	 * 
	 * @param p_pos1Object	the first point as a GeoPosition variable
	 * @param p_pos2Object	the second point as a GeoPosition variable
	 * @param p_unite		the distance's unit:
	 * 							<ul>
	 * 								<li> 2 for kilometres</li>
	 * 								<li> 3 for miles</li>
	 * 								<li> metres otherwise</li>
	 * 							</ul>
	 * @return				the distance between the two points
	 */
	public static WDReel computeDistance(WDObjet p_pos1Object, WDObjet p_pos2Object, int p_unite)	{
		WDContexte wdContext = ContextFactory.create(labels[9]);
		try	{
			WDGeoPosition wdPos1 = checkPosition(p_pos1Object,1);
			WDGeoPosition wdPos2 = checkPosition(p_pos2Object,2);
	
			float distance = wdPos1.g_3.distanceTo(wdPos2.g_3);
			double ret = distance;
			switch(p_unite)	{
				case 2:
					ret = distance / 1000d;
					break;
				case 3:
					ret = distance / 1000d * 0.621371192d;
					break;
			}
			return new WDReel(ret);
		}
		finally	{
			wdContext.d();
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
    			p_chars[i] = (char) (p_chars[i] ^ 69);
    			break;
    		case 2:
    			p_chars[i] = (char) (p_chars[i] ^ 50);
    			break;
    		case 3:
    			p_chars[i] = (char) (p_chars[i] ^ 114);
    			break;
    		default:
    			p_chars[i] = (char) (p_chars[i] ^ 41);
        	}
        }
        return StringDecoder.decode(p_chars);
    }
    
	public static char[] prepare(String p_string) {
        char[] chars = p_string.toCharArray();
        int lenchar = chars.length;
        if (lenchar == 1) {
            chars[0] ^= 41;
        }
        return chars;
    }
}
