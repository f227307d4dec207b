package app.parallel;

import app.thread.ThreadSupport;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.task.WDTacheParallele;

import java.util.concurrent.FutureTask;

/**
 * <code>Future</code> wrapping a &lt;taches parallele&gt;.
 */
public final class ParallelFuture extends FutureTask<WDObjet>
{
  public final WDTacheParallele task;
  
  /**
   * Creates the future and stores it in the state of the task.
   * @param tache_parallele the task to wrap.
   */
  public ParallelFuture(WDTacheParallele tache_parallele)
  {
	super(tache_parallele);
	task = tache_parallele;
	synchronized (tache_parallele.g) {
	  tache_parallele.g.future = this;
	}
  }
 
  @Override
  public void run()
  {
	boolean active = ThreadSupport.isMainThread();
	if (active) {
	  TaskExecutor.getInstance().beforeExecute(Thread.currentThread(),
	                                           this);
	  ThreadSupport.currentTask = task;
	}

	try {
	  super.run();
	  if (active)
		TaskExecutor.getInstance().afterExecute(this,
		                                        null);
	} catch (Throwable throwable) {
	  if (active)
		TaskExecutor.getInstance().afterExecute(this,
		                                        throwable);
	} finally {
	  if (active)
		ThreadSupport.currentTask = null;
	}
  }
}
