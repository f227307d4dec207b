/*
 * Runs a named procedure on a daemon thread registered by name in a shared map, with a
 * notification added before the thread starts. start refuses a name whose registered thread is
 * still alive; stop takes the entry out of the map, interrupts the thread and waits up to 2 s.
 * When run ends, normally or by CancellationException, the thread removes only its own entry,
 * drops the notification unless a newer thread now holds the name, and releases its task state.
 */
package app.thread;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.notification.WDNotification;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Persistent thread: runs a global procedure, given by its name, in a thread of the given name,
 * with a notification shown while it runs (ThreadExécute with threadPersistant). Stopping it
 * (ThreadArrête) interrupts it: it ends at its next pause.
 */
public class PersistentThread extends WorkerThread
{
  /**
   * The threads started, by name.
   */
  private static final Map<String,PersistentThread> threads = new HashMap<>();
  
  /**
   * Shown while the thread runs.
   */
  public final WDNotification notification;
  
  private PersistentThread(String name,
                           final String procedure,
                           WDNotification notification)
  {
    super(name,
          () -> WDCallback.appelerProcedure(procedure));
    this.notification = notification;
    // Must be set before start(), which is why it is done in the constructor; the thread then does
    // not keep the JVM alive.
    setDaemon(true);
  }
  
  @Override
  public void run()
  {
    try {
      super.run();
    } catch (CancellationException stopped) {
      // stopped at a pause
    } finally {
      boolean replaced;
      synchronized (threads) {
        // The two-argument remove deletes the entry only if it still maps to this thread, which
        // matters once stop has removed it and start has registered a new thread under the same
        // name.
        threads.remove(getName(), this);
        replaced = threads.containsKey(getName());
      }
      // a thread of the same name started since shows the same notification
      if (!replaced)
        notification.supprimer();
      release();
    }
  }
  
  /**
   * Starts the procedure in a thread of that name, unless one of that name still runs.
   * @return true when the thread was started.
   */
  public static WDBooleen start(WDObjet name,
                                WDObjet procedure,
                                WDObjet notification)
  {
    synchronized (threads) {
      PersistentThread thread = threads.get(name.getString());
      // A dead thread still in the map, or no entry at all, lets a new thread take the name; put
      // then replaces the old entry.
      if (thread != null && thread.isAlive())
        return new WDBooleen(false);
      thread = new PersistentThread(name.getString(),
                                    procedure.getString(),
                                    (WDNotification) notification.getValeur());
      threads.put(name.getString(), thread);
      thread.notification.ajouter();
      thread.start();
      return new WDBooleen(true);
    }
  }
  
  /**
   * Stops the thread of that name and waits for its end (2 s at most); its notification goes.
   */
  public static void stop(WDObjet name)
  {
    PersistentThread thread;
    synchronized (threads) {
      // Removed under the lock but interrupted and joined outside it, so run's finally block can
      // take the lock while this waits.
      thread = threads.remove(name.getString());
    }
    if (thread == null)
      return;
    thread.stopTask();
    try {
      thread.join(2000);
    } catch (InterruptedException e) {
      // join clears the interrupt flag when it throws, so it is set again for the caller to see.
      Thread.currentThread().interrupt();
    }
    thread.notification.supprimer();
  }
  
  @Override
  public WDObjet getCurrentObject()
  {
    return null;
  }
  
  @Override
  public boolean waitFor(int index)
  {
    // Persistent threads cannot be waited for or suspended through this interface; callers get
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
  
  @Override
  public void suspendTask()
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public void stopTask()
  {
    interruptTask();
  }
}
