package app.parallel;

import fr.pcsoft.wdjava.task.WDTacheParallele;

/**
 * Is notified when a &lt;taches parallele&gt; has been executed.
 */
public interface TaskCompletionListener
{
  /**
   * Called when the task is complete.
   * @param task The completed task.
   */
  public void onComplete(WDTacheParallele task);
}
