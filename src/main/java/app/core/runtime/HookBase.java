/*
 * Subclasses supply onShutdown, the only method, with the work done at exit.
 */
package app.core.runtime;

/**
 * Work registered with AppHolder.addShutdownHook, run when the application exits.
 */
public abstract class HookBase {

	public abstract void onShutdown();
}
