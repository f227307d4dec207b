// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.geo.map;

import android.location.Location;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** A map marker: name, position, image, description and click action (a procedure name) as properties. */
public class WDMarqueur extends WDObjet {
	private final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);
	private double latitude, longitude;

	public WDObjet getProp(EWDPropriete p) {
		WDObjet v = proprietes.get(p);
		return v != null ? v : new WDChaineU("");
	}

	public void setProp(EWDPropriete p, Object valeur) {
		WDObjet v = valeurDe(valeur);
		if (p == EWDPropriete.PROP_POSITION) {
			// the position is copied: callers reuse one position object for several markers
			latitude = v.getProp(EWDPropriete.PROP_LATITUDE).getDouble();
			longitude = v.getProp(EWDPropriete.PROP_LONGITUDE).getDouble();
			Location l = new Location("");
			l.setLatitude(latitude);
			l.setLongitude(longitude);
			v = new WDGeoPosition(l);
		}
		proprietes.put(p, v);
	}

	public double getLatitude() { return latitude; }
	public double getLongitude() { return longitude; }
	public String getNom() { return getProp(EWDPropriete.PROP_NOM).getString(); }

	/** A copy with the same properties (a map keeps copies of the markers it is given). */
	public WDMarqueur copier() {
		WDMarqueur m = new WDMarqueur();
		m.proprietes.putAll(proprietes);
		m.latitude = latitude;
		m.longitude = longitude;
		return m;
	}

	/** Takes the properties of another marker. */
	public void modifier(WDMarqueur m) {
		proprietes.putAll(m.proprietes);
		latitude = m.latitude;
		longitude = m.longitude;
	}
}
