package app.controls.fields.map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;

/**
 * A map field: keeps its markers and its centre.
 */
public interface MapControl
{
  /**
   * Adds a marker (a WDMarqueur), or a marker at a position (a WDGeoPosition).
   */
  void ajouterMarqueur(Object marqueurOuPosition);
  
  /**
   * Updates a marker already on the map (position, image, caption).
   */
  void modifierMarqueur(WDMarqueur marqueur);
  
  /**
   * Centres the map on a position (a position or an address).
   * @param position The new centre.
   * @param animate Whether the move is animated.
   * @param options Positioning options (null for none).
   */
  void positionnerCarte(WDObjet position, boolean animate, Object options);
}
