/*
 * Holds the task currently run on the main thread and hands work to the main looper; execute
 * queues the future to run later, in posting order, and its result is read through the future.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.task.WDTacheParallele;

import java.util.concurrent.RunnableFuture;

/**
 * Runs parallel tasks (WDTacheParallele) on the main thread.
 */
public class ThreadSupport
{
  /**
   * The task running on the main thread, null when none.
   */
  public static volatile WDTacheParallele currentTask = null;
  
  /**
   * @return true when called on the main thread.
   */
  public static boolean isMainThread()
  {
    return Looper.getMainLooper().isCurrentThread();
  }
  
  /**
   * Hands the task to the main thread.
   */
  public static void execute(RunnableFuture future)
  {
    new Handler(Looper.getMainLooper()).post(future);
  }
}
