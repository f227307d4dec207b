package app.parallel;

import app.core.runtime.HookBase;

/**
 * Stops the &lt;taches parallele&gt;s of the executor.
 */
public class ShutdownHook extends HookBase
{
  public final TaskExecutor executor;
  
  /**
   * Constructor.
   * @param executor The {@link TaskExecutor} instance.
   */
  public ShutdownHook(TaskExecutor executor)
  {
    super();
    
    this.executor = executor;
  }
  
  /**
   * Stops the execution.
   */
  @Override
  public void onShutdown()
  {
    executor.shutdownNow();
  }
}
