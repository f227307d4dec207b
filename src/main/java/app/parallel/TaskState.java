package app.parallel;

import app.core.context.ContextFactory;
import app.data.access.BrowseActions;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds &lt;taches parallele&gt; data.
 */
public final class TaskState 
{
  public static final AtomicInteger idCounter = new AtomicInteger(0);
  
  public WDCallback callback = null;
  
  /**
   * The task flags.
   */
  public int flags = 0;
  
  public WDObjet[] parameters = null;
  
  public ParallelFuture future = null;
  
  /**
   * The task identifier.
   */
  public int id = 0;
  
  public boolean done = false;
  
  public Thread thread = null;
  
  public WDObjet returnValue = null;
  
  public boolean cancelled = false;
   
  public BrowseActions browseActions;
  
  /**
   * The constructor assigns an identifier to the task.
   * @param returnValueCallback The callback.
   * @param flags The task flags.
   * @param parameters The task arguments.
   * @param taskRef The task reference.
   */
  public TaskState(WDCallback returnValueCallback,
                   int flags,
                   WDObjet[] parameters,
                   ParallelTaskRef taskRef)
  {
    super();
    
	callback = returnValueCallback;
	this.flags = flags;
	this.parameters = parameters;
	id = idCounter.incrementAndGet();
	if ((this.flags & 4) > 0 || (this.flags & 2) > 0) {
	  boolean isolated = (this.flags & 2) > 0;
	  browseActions = ContextFactory.create(BrowseActions.class,
	                                        isolated);
	}
  }
}
