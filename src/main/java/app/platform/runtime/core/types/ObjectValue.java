/*
 * An abstract value with a public owned flag that starts false and is set through setOwned;
 * subclasses supply the value's behaviour.
 */
package app.platform.runtime.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A value standing for a native object (a position, ...).
 */
public abstract class ObjectValue extends WDObjet
{
  /**
   * Whether the value owns its native object (the object is not shared with the system any more).
   */
  public boolean owned = false;
  
  public void setOwned(boolean owned)
  {
    this.owned = owned;
  }
}
