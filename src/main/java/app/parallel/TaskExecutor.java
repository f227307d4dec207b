/*
 * Runs parallel tasks on a pool of sixteen threads backed by an unbounded queue, created lazily by
 * getInstance. The constructor registers a ShutdownHook that calls shutdownNow. createTask builds
 * and checks a task, then either submits it to the pool or, when flag bit 1 is set, hands it to
 * ThreadSupport. newTaskFor wraps tasks in ParallelFuture. The pool's beforeExecute and
 * afterExecute hooks bind the task to its thread and then run onTaskDone, which notifies the
 * task's listeners from pendingTasks. ParallelFuture calls the same two hooks itself when it runs
 * on the main thread.
 */
package app.parallel;

import app.core.ProcedureArgs;
import app.core.runtime.AppHolder;
import app.core.text.format.MessageFormatter;
import app.core.util.ListMap;
import app.thread.ThreadSupport;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.task.WDTacheParallele;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executes &lt;taches parallele&gt;s.
 */
public class TaskExecutor extends ThreadPoolExecutor
{
  /**
   * Indexes 2 and 3 are the errors reported by createTask when its checks fail, and index 1 is the
   * text passed with error 2940.
   */
  public static final String[] messages = {
    decryptChars(toXorChars("")),
    decryptChars(toXorChars("")),
    decryptChars(toXorChars("")),
    decryptChars(toXorChars(""))};
  
  /**
   * Singleton.
   */
  public static TaskExecutor instance = null;
  
  /**
   * Pairs tasks with their listeners.
   */
  public ListMap<WDTacheParallele,TaskCompletionListener> pendingTasks = new ListMap<>();
  
  /**
   * Constructor.
   * <p>The shutdown hook is set.
   */
  public TaskExecutor()
  {
    // With core and maximum both 16 and an unbounded LinkedBlockingQueue, the pool never grows
    // past sixteen threads; further tasks wait in the queue.
    super(16,
          16,
          0L,
          TimeUnit.MILLISECONDS,
          new LinkedBlockingQueue<Runnable>(),
          new ExecutorHookImpl(null));
    
    // The hook lets application shutdown stop the pool with shutdownNow.
    AppHolder.instance.addShutdownHook(new ShutdownHook(this));
  }
  
  /**
   * Creates and executes a &lt;taches parallele&gt;.
   * @param procedure The procedure to run.
   * @param arguments The arguments.
   * @param flags The task flags.
   * @return The task.
   */
  public final WDTacheParallele createTask(ProcedureArgs procedure,
                                           WDObjet[] arguments,
                                           int flags)
  {
    WDTacheParallele task = new WDTacheParallele(procedure,
                                                 arguments,
                                                 flags);
    
    // A task for which j() returns null is reported with messages[2].
    if (task.j() == null)
      WDErreurManager.a(MessageFormatter.format(messages[2],
                                                new String[]{}));
    
    // A task whose o() exceeds 1 is reported with messages[3].
    if (task.o() > 1)
      WDErreurManager.a(MessageFormatter.format(messages[3],
                                                new String[]{}));
    
    // The flags are read from task.g and default to 0 when it is null, which sends the task to the
    // pool.
    int taskFlags = (task.g != null) ? task.g.flags :
                                       0;
    if ((taskFlags & 1) > 0) {
      // When flag bit 1 is set and the call comes from the main thread, error 2940 is reported
      // unless the task is already cancelled.
      if (ThreadSupport.isMainThread()) {
        boolean cancelled = (task.g != null) ? task.g.cancelled :
                                               false;
        if (!cancelled)
          WDErreurManager.a(2940,
                            new String[]{MessageFormatter.format(messages[1],
                                                                 new String[]{})});
      }
      // newTaskFor is called directly so the task still runs as a ParallelFuture outside the pool.
      ThreadSupport.execute(newTaskFor(task));
    } else
      submit(task);
    return task;
  }
  
  @Override
  public void afterExecute(Runnable runnable,
                           Throwable throwable)
  {
    super.afterExecute(runnable,
                       throwable);
    
    // Only ParallelFuture runnables trigger completion handling; any other runnable passes through
    // with just the base behaviour.
    if (runnable instanceof ParallelFuture)
      onTaskDone(((ParallelFuture)runnable).task);
  }
  
  @Override
  public void beforeExecute(Thread thread,
                            Runnable runnable)
  {
    super.beforeExecute(thread,
                        runnable);
    
    // The worker thread is given to the task through a(thread) before the task runs.
    if (runnable instanceof ParallelFuture)
      ((ParallelFuture)runnable).task.a(thread);
  }
  
  public void onTaskDone(WDTacheParallele task)
  {
    // Holding the pendingTasks lock keeps listener registration and removal from interleaving with
    // notification.
    synchronized (pendingTasks) {
      List<TaskCompletionListener> listeners = pendingTasks.get(task,
                                                                false);
      
      // No listener may have been registered for the task.
      if (listeners != null) {
        for (TaskCompletionListener listener : listeners)
          listener.onComplete(task);
        
        // The entry is removed after every listener has been called, so no listener is notified
        // twice for one task.
        pendingTasks.map.remove(task);
      }
      
      // task.N() runs whether or not any listener was registered.
      task.N();
    }
  }
  
  public static final TaskExecutor getInstance()
  {
    // The first call creates the pool and registers its shutdown hook.
    if (null == instance)
      instance = new TaskExecutor();
    
    return instance;
  }
  
  // Decodes a string hidden by a position-dependent XOR key.
  public static String decryptChars(char[] chars)
  {
    // Keys by i % 5 are 48, 54, 63, 79 and, for 4, the default 127.
    int length = chars.length;
    for (int i = 0;
         length > i; i++) {
      char current = chars[i];
      char decoded = (char) (127 ^ current);
      switch (i % 5) {
      case 0:
        decoded = (char) (48 ^ current);
        break;
      
      case 1:
        decoded = (char) (54 ^ current);
        break;
      
      case 2:
        decoded = (char) (63 ^ current);
        break;
      
      case 3:
        decoded = (char) (79 ^ current);
        break;
      
      }
      chars[i] = decoded;
    }
    return StringDecoder.decode(chars);
  }
  
  public static char[] toXorChars(String value)
  {
    // A one-character value is XORed with 127 here, and then with 48 at index 0 in decryptChars.
    char[] chars = value.toCharArray();
    if (chars.length == 1)
      chars[0] = (char)(chars[0] ^ 127);
    return chars;
  }
  
  @Override
  public RunnableFuture newTaskFor(Callable callable)
  {
    // A WDTacheParallele becomes a ParallelFuture, whose constructor also stores the future in the
    // task's state; any other callable gets the default FutureTask.
    if (callable instanceof WDTacheParallele)
      return new ParallelFuture((WDTacheParallele) callable);
    
    return super.newTaskFor(callable);
  }
}
