/*
 * Passes the value to the WDInstance constructor and keeps the error beside it in a final public
 * field.
 */
package app.platform.runtime.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;

/**
 * The result of a request that failed: an empty value together with the error.
 */
public class ErrorInstance extends WDInstance
{
  /**
   * The error of the request.
   */
  public final Object error;
  
  public ErrorInstance(WDObjet value,
                       Object error)
  {
    super(value);
    this.error = error;
  }
}
