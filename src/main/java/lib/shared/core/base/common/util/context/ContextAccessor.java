package lib.shared.core.base.common.util.context;

import android.content.Context;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Access to the running context.
 */
public class ContextAccessor
{
  /**
   * @return The activity shown, else the application.
   */
  public static Context getContexte()
  {
    Context current = WDActivite.getActiviteCourante();
    return (current != null) ? current :
                               WDActivite.getContexteApplication();
  }
}
