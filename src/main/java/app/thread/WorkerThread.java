/*
 * Base for application threads: it runs the given Runnable under a name and holds the per-task
 * state (an open resource and two maps) that release clears once the work is done. Subclasses
 * decide how waiting, suspending and stopping behave.
 */
package app.thread;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.HashMap;
import java.util.Map;

/**
 * Thread running tasks of the application, with the state a task leaves on it.
 */
public abstract class WorkerThread extends Thread
{
  /**
   * A resource the running task opened on this thread.
   */
  public interface TaskContext
  {
    void close();
  }
  
  /**
   * Resource opened by the running task, null when none.
   */
  public TaskContext context = null;
  
  /**
   * Objects the running task keeps on this thread.
   */
  public Map<String,Object> localObjects = null;
  
  /**
   * Values the running task keeps on this thread.
   */
  public Map<String,WDObjet> localValues = null;
  
  public WorkerThread(String name,
                      Runnable runnable)
  {
    super(runnable,
          name);
  }
  
  /**
   * @return The object (task) running on this thread.
   */
  public abstract WDObjet getCurrentObject();
  
  /**
   * Waits for the end of the task.
   * @param index The task index.
   * @return true when it ended.
   */
  public abstract boolean waitFor(int index);
  
  public abstract void suspendTask();
  
  public abstract void stopTask();
  
  /**
   * Clears what the last task left on the thread: a pending interruption (when called on the thread itself).
   */
  public void clearContext()
  {
    if (Thread.currentThread() == this)
      Thread.interrupted();
  }
  
  /**
   * Asks the running task to stop.
   */
  public void interruptTask()
  {
    interrupt();
  }
  
  /**
   * Releases the state the tasks left on the thread.
   */
  public synchronized void release()
  {
    // Nulling after closing means a second release finds null and closes nothing twice;
    // synchronized keeps two release calls from both closing it.
    if (context != null) {
      context.close();
      context = null;
    }
    localObjects = null;
    localValues = null;
  }
}
