/*
 * Gives a single shared provider whose getDialogs returns the running project from
 * WDProjet.getInstance on each call, with nothing stored here.
 */
package support.platform.base.core.services.state.context;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * The state of the application: where its dialogs come from.
 */
public class ContextProvider
{
  public static final ContextProvider instance = new ContextProvider();
  
  public static ContextProvider getContexte()
  {
    return instance;
  }
  
  /**
   * @return The project, which shows the dialogs it describes by number.
   */
  public WDProjet getDialogs()
  {
    return WDProjet.getInstance();
  }
}
