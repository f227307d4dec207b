/*
 * Acts as the pool's thread factory: every thread is a daemon ParallelThread, and the stored
 * handler is attached when one was given.
 */
package app.parallel;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of the &lt;taches parallele&gt; pool.
 */
public class ExecutorHookImpl implements ExecutorHook, ThreadFactory
{
  /**
   * Handler given to each new thread, null for the default one.
   */
  public final Thread.UncaughtExceptionHandler handler;
  
  public ExecutorHookImpl(Thread.UncaughtExceptionHandler handler)
  {
    this.handler = handler;
  }
  
  @Override
  public Thread newThread(Runnable runnable)
  {
    ParallelThread thread = new ParallelThread(runnable);
    // Daemon threads do not keep the JVM running at exit.
    thread.setDaemon(true);
    if (handler != null)
      thread.setUncaughtExceptionHandler(handler);
    return thread;
  }
}
