/*
 * An int value with two constructors: one keeps the default value, the other takes a given code.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * The shared HTTP settings variable (an option code, e.g. the one that ignores HTTPS certificate errors).
 */
public class HttpVariableDefault extends WDEntier4
{
  public HttpVariableDefault()
  {
    super();
  }
  
  public HttpVariableDefault(int value)
  {
    super(value);
  }
}
