/*
 * Base value type that answers true to isChamp, so runtime code treats its instances as fields.
 */
package app.ui.control.field;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A value that holds a field (the field itself, with the code of its events).
 */
public abstract class FieldHolder extends WDObjet
{
  @Override
  public boolean isChamp()
  {
    return true;
  }
}
