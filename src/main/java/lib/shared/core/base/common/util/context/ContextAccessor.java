/*
 * Supplies an Android Context to callers by returning whatever AppContext.get gives, with no
 * caching or checks.
 */
package lib.shared.core.base.common.util.context;

import android.content.Context;

import app.ui.activity.AppContext;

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
    return AppContext.get();
  }
}
