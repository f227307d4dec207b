/*
 * Provides a worker thread that runs one parallel task at a time. The thread name is messages[1]
 * followed by a shared counter, so each new thread gets the next number. currentTask holds the
 * running task, and releaseTask or release clears it. releaseTask also tears down the thread's
 * context and local stores, so the next task starts empty. Waiting and suspending are rejected,
 * and stopping delegates to interruptTask.
 */
package app.parallel;

import app.core.ContextNumbers;
import app.platform.runtime.core.log.ErrorLog;
import app.thread.WorkerThread;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.task.WDTacheParallele;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread running &lt;taches parallele&gt;s.
 */
public class ParallelThread extends WorkerThread
{
  /**
   * Index 0 is the text handed to ErrorLog.check in releaseTask, and index 1 is the thread name
   * prefix.
   */
  public static final String[] messages = {
    decryptChars(toXorChars("")),
    decryptChars(toXorChars(""))};
  
  /**
   * The number of the next thread.
   */
  public static final AtomicInteger threadCounter = new AtomicInteger(1);
  
  /**
   * The current task.
   */
  public WDTacheParallele currentTask = null;
  
  public ParallelThread(Runnable runnable)
  {
	// getAndIncrement hands the first thread 1, then 2, and so on, even across threads; the value
	// is passed through ContextNumbers.pad with 3.
	super(messages[1] + ContextNumbers.pad(threadCounter.getAndIncrement(),
	                                       3),
	      runnable);
  }

  // Decodes a string hidden by a position-dependent XOR key.
  public static String decryptChars(char[] chars)
  {
    // Keys by i % 5 are 21, 14, 19, 21 and, for 4, the default 56; the array is changed in place.
    int length = chars.length;
    for (int i = 0;
         length > i; i++) {
      char current = chars[i];
      char decoded = (char) (56 ^ current);
      switch (i % 5) {
      case 0:
        decoded = (char) (21 ^ current);
        break;
      
      case 1:
        decoded = (char) (14 ^ current);
        break;
      
      case 2:
        decoded = (char) (19 ^ current);
        break;
      
      case 3:
        decoded = (char) (21 ^ current);
        break;
      
      }
      chars[i] = decoded;
    }
    return StringDecoder.decode(chars);
  }
  
  public static char[] toXorChars(String value)
  {
    // A one-character value is XORed with 56 before decryptChars XORs index 0 with 21.
    char[] chars = value.toCharArray();
    if (chars.length == 1)
      chars[0] = (char)(chars[0] ^ 56);
    return chars;
  }
  
  public final void releaseTask(WDTacheParallele task)
  {
    // ErrorLog.check receives the held task, the released task and messages[0] before any cleanup
    // happens.
    ErrorLog.check(currentTask,
                   task,
                   messages[0]);
    // Cleanup runs only for the task this thread holds, so releasing a different task leaves the
    // thread unchanged. Each resource is nulled after being closed or cleared, which keeps a
    // second release from touching it again.
    if (task == currentTask) {
      currentTask = null;
      clearContext();
      if (context != null) {
        context.close();
        context = null;
      }
      if (localObjects != null) {
        localObjects.clear();
        localObjects = null;
      }
      if (localValues != null) {
        localValues.clear();
        localValues = null;
      }
    }
  }
  
  @Override
  public boolean waitFor(int index)
  {
    // Waiting by index is not supported on these threads.
    throw new UnsupportedOperationException();
  }
  
  @Override
  public WDObjet getCurrentObject()
  {
    // Returns null while the thread holds no task.
    return currentTask;
  }
  
  @Override
  public void suspendTask()
  {
    // Suspending a parallel task is not supported.
    throw new UnsupportedOperationException();
  }
 
  @Override
  public void stopTask()
  {
    // Stopping maps to interruptTask rather than to a separate stop.
    interruptTask();
  }
   
  @Override
  public synchronized void release()
  {
    // The base release runs first, then the task reference is dropped under the same lock.
    super.release();

    currentTask = null;
  }

}
