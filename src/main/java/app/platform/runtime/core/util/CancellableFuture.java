/*
 * Coordinates one request between the thread that starts it, a delayed timeout, and the system
 * callback that answers it. All three end through complete, which guards the done flag under the
 * object's lock, so finish runs once whichever arrives first. runAndWait blocks on that same lock
 * when the calling thread has no looper.
 */
package app.platform.runtime.core.util;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;

import java.util.concurrent.TimeoutException;

/**
 * A request answered later by a system callback, bounded by a timeout.
 * <p>Synchronous use: {@link #runAndWait()}. Asynchronous use: {@link #startTimeout()} then {@link #start()};
 * the answer (or the timeout) ends the request with {@link #finish()}, which calls back.
 * @param <T> The type of the result.
 */
public abstract class CancellableFuture<T>
{
  public static final String[] messages = {
    "the request is not asynchronous"};
  
  /**
   * Whether the request answers through the callback.
   */
  public boolean async = false;
  
  /**
   * Procedure called with the result of an asynchronous request.
   */
  public WDCallback callback = null;
  
  /**
   * The error that ended the request, null when none.
   */
  public Object error = null;
  
  /**
   * Whether the request has ended.
   */
  public boolean finished = false;
  
  /**
   * Key of the request (cache key of the result).
   */
  public String key = null;
  
  /**
   * Request mode.
   */
  public int mode = 0;
  
  /**
   * The result, null until it is known.
   */
  public T result = null;
  
  /**
   * Time allowed to the request, in ms (0: no limit).
   */
  public int timeout = 0;
  
  /**
   * Whether complete() or the timeout already ended the request.
   */
  public boolean done = false;
  
  public CancellableFuture()
  {
  }
  
  /**
   * Starts the request.
   */
  public abstract void start();
  
  /**
   * Ends the request (stops listening and calls back).
   */
  public abstract void finish();
  
  /**
   * Ends the request once: called when the answer arrives or the time is over.
   */
  public void complete()
  {
    // The answer and the timeout can race from different threads; the check-and-set under the lock
    // lets only the first of them end the request.
    synchronized (this) {
      if (done)
        return;
      done = true;
      // Wakes a thread blocked in runAndWait.
      notifyAll();
    }
    // Reached at most once, and outside the lock.
    finish();
  }
  
  /**
   * Ends the request with an error when it has not ended after the timeout.
   */
  public void startTimeout()
  {
    if (timeout <= 0)
      return;
    Looper looper = Looper.myLooper();
    // The timer uses the calling thread's looper when it has one, else the main looper; if the
    // answer came first, timeoutReached returns at once.
    new Handler(looper != null ? looper : Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run()
      {
        timeoutReached();
      }
    }, timeout);
  }
  
  /**
   * Starts the request and waits for its end or the timeout.
   * <p>The answer comes through the looper of the calling thread when it has one: that thread can't be blocked
   * waiting for it, so the request then ends with what has arrived by the time it is started.
   */
  public void runAndWait() throws InterruptedException
  {
    start();
    // A thread with a looper does not block and goes straight to timeoutReached.
    if (Looper.myLooper() == null) {
      long end = System.currentTimeMillis() + timeout;
      synchronized (this) {
        while (!done) {
          long left = end - System.currentTimeMillis();
          if (timeout > 0 && left <= 0)
            break;
          // The loop absorbs early wake-ups, and a timeout of 0 waits until notified. Example: a
          // timeout of 5000 with an answer at 2000 ms wakes with done set and leaves the loop.
          wait(timeout > 0 ? left : 0);
        }
      }
    }
    timeoutReached();
  }
  
  /**
   * Ends the request if it has not ended yet; without a result, the error is the timeout.
   */
  public void timeoutReached()
  {
    synchronized (this) {
      if (done)
        return;
      // A result set without complete being called is kept, and the request ends with no error.
      if (result == null)
        error = new TimeoutException();
    }
    complete();
  }
}
