/*
 * Calls Looper.prepare only when the thread has no looper, because preparing a second one throws.
 */
package app.platform.runtime.core.util;

import android.os.Looper;

/**
 * Helpers for the tasks that wait for system callbacks.
 */
public class Tasks
{
  /**
   * Gives the calling thread a looper when it has none, so that system callbacks can reach it.
   */
  public static void prepare()
  {
    if (Looper.myLooper() == null)
      Looper.prepare();
  }
}
