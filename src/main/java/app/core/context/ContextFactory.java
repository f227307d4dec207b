/*
 * Opens runtime execution contexts through WDContexte.ouvrir, with each argument passed on as
 * given. The createContext and openContext names go through create, and the generic create builds
 * a new helper object by reflection.
 */
package app.core.context;

import fr.pcsoft.wdjava.core.context.WDContexte;

/**
 * Opens the execution context of a runtime function (closed by the caller with d()), and creates the
 * per-task helpers a parallel task asks for.
 */
public class ContextFactory {

	public static WDContexte create(final String function) {
		return WDContexte.ouvrir(function);
	}

	// The options of the call (error mode, thread checks) are not needed by the contexts here
	public static WDContexte create(final String function, final int options) {
		return WDContexte.ouvrir(function, options);
	}

	public static WDContexte create(final String function, final boolean option) {
		return WDContexte.ouvrir(function, option);
	}

	public static WDContexte create(final String function, final boolean option, final boolean other) {
		return WDContexte.ouvrir(function, option, other);
	}

	public static WDContexte createContext(final String function, final boolean option) {
		return create(function, option);
	}

	public static WDContexte openContext(final String function) {
		return create(function);
	}

	public static WDContexte openContext(final String function, final int options) {
		return create(function, options);
	}

	public static WDContexte openContext(final String function, final boolean option, final boolean other) {
		return create(function, option, other);
	}

	// A new helper of that class for a task; an isolated task and one sharing its caller's data both get
	// their own helper, since the helpers keep no state between calls
	public static <T> T create(final Class<T> type, final boolean isolated) {
		try {
			// The class needs a no-argument constructor that can be reached; isolated plays no
			// part.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// A reflection failure is wrapped in an unchecked exception.
			throw new IllegalStateException(e);
		}
	}
}
