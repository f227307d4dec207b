/*
 * A Runnable whose run each subclass must supply.
 */
package app.platform.runtime.core.app;

/**
 * Work run when the application stops (registered with AppHolder.register).
 */
public abstract class LifecycleTask implements Runnable
{
  @Override
  public abstract void run();
}
