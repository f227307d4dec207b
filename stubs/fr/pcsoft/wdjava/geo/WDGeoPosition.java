// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import app.geo.PositionPropertyMap;
import app.platform.runtime.core.types.ObjectValue;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A geoPosition: an Android {@link Location} ({@link #g_3}; latitude and longitude 0 for a position not yet known).
 * ..Latitude/..Longitude read and write it; ..Altitude, ..Précision, ..Vitesse, ..Direction, ..DateMesure and
 * the ..xxxValide flags read it.
 */
public class WDGeoPosition extends ObjectValue
{
	public Location g_3;

	public WDGeoPosition(Location location)
	{
		// a position not yet known reads as latitude 0, longitude 0, as a new geoPosition does
		// (GeoDistance measures from it)
		g_3 = (location != null) ? location : new Location("");
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		Location l = g_3;
		switch (PositionPropertyMap.propertyOrdinals[propriete.ordinal()]) {
		case 1:
			return new WDReel(l.getLatitude());
		case 2:
			return new WDReel(l.getLongitude());
		case 3:
			return new WDReel(l.getBearing());
		case 4:
			return new WDReel(l.getAccuracy());
		case 5:
			return new WDReel(l.getSpeed());
		case 6:
			WDDateHeure date = new WDDateHeure();
			date.setValeur(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(l.getTime())));
			return date;
		case 7:
			return new WDBooleen(l.hasAltitude());
		case 8:
			return new WDBooleen(l.hasBearing());
		case 9:
			return new WDBooleen(l.hasAccuracy());
		case 10:
			return new WDBooleen(l.hasSpeed());
		case 11:
			// g_3 is never null (see the constructor): a position is always valid
			return new WDBooleen(true);
		case 12:
			return new WDReel(l.getAltitude());
		default:
			return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		int indice = PositionPropertyMap.propertyOrdinals[propriete.ordinal()];
		if (indice != 1 && indice != 2) {
			super.setProp(propriete, valeur);
			return;
		}
		if (indice == 1)
			g_3.setLatitude(valeurDe(valeur).getDouble());
		else
			g_3.setLongitude(valeurDe(valeur).getDouble());
	}
}
