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
   * @param valeurRenvoyeeCallback The callback.
   * @param flags The task flags.
   * @param parametres The task arguments.
   * @param aTacheRef The task reference.
   */
  public TaskState(WDCallback valeurRenvoyeeCallback,
                   int flags,
                   WDObjet[] parametres,
                   ParallelTaskRef aTacheRef)
  {
    super();
    
	callback = valeurRenvoyeeCallback;
	this.flags = flags;
	parameters = parametres;
	id = idCounter.incrementAndGet();
	if ((this.flags & 4) > 0 || (this.flags & 2) > 0) {
	  boolean isolated = (this.flags & 2) > 0;
	  browseActions = ContextFactory.create(BrowseActions.class,
	                                        isolated);
	}
  }
}
