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
   * @param task the task to wrap.
   */
  public ParallelFuture(WDTacheParallele task)
  {
	super(task);
	this.task = task;
	synchronized (task.g) {
	  task.g.future = this;
	}
  }
 
  @Override
  public void run()
  {
	boolean onMainThread = ThreadSupport.isMainThread();
	if (onMainThread) {
	  TaskExecutor.getInstance().beforeExecute(Thread.currentThread(),
	                                           this);
	  ThreadSupport.currentTask = task;
	}

	try {
	  super.run();
	  if (onMainThread)
		TaskExecutor.getInstance().afterExecute(this,
		                                        null);
	} catch (Throwable throwable) {
	  if (onMainThread)
		TaskExecutor.getInstance().afterExecute(this,
		                                        throwable);
	} finally {
	  if (onMainThread)
		ThreadSupport.currentTask = null;
	}
  }
}
