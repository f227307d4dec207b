/*
 * Turns an action number into one read on the file found from the file argument's text, and
 * reports whether that read landed on a record.
 */
package app.data.access;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Moves through the file a window browses (predefined actions 16 to 19: first, previous, next, last).
 */
public class BrowseActions
{
  public BrowseActions()
  {
  }
  
  /**
   * Reads the record the action asks for.
   * @param id The predefined action: 16 first, 17 previous, 18 next, 19 last.
   * @param file The browsed file (its name), null when the window browses none.
   * @param item The browse key item, null for the record order.
   * @return true when a record was read.
   */
  public boolean browse(int id,
                        Object file,
                        Object item)
  {
    // With no browsed file nothing is read and false is returned.
    if (file == null)
      return false;
    WDFichierHF table = WDHF_Manager.a(file.toString());
    switch (id) {
    case 16:
      // The key item is handed over as its text, or as null when no item is given.
      table.lirePremier(item != null ? item.toString() : null);
      break;
    
    case 18:
      table.lireSuivant();
      break;
    
    default:
      // The record store reads forward only: previous and last are not available.
      return false;
    }
    // True only when the table is not enDehors after the read.
    return !table.enDehors();
  }
}
