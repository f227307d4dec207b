/*
 * Starts runtime procedures from Java code, either as tasks through TaskExecutor or as posted
 * calls on the Android main thread. The name-based overload wraps the name in ProcedureArgs and
 * delegates to the ProcedureArgs form. That form opens a context and calls d() on it once the task
 * has been created.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import app.core.ProcedureArgs;
import app.core.context.ContextFactory;
import app.parallel.TaskExecutor;
import util.text.StringDecoder;

public class ProcedureRunner {

	public static final String[] strings = new String[] {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};

	public static final WDObjet callProcedure(final ProcedureArgs procedure, final WDObjet[] params) {
		// Unlike the other bridge classes, this context is opened with two boolean flags instead
		// of a numeric level.
		final WDContexte contexte = ContextFactory.openContext(ProcedureRunner.strings[0], true, false);
		try {
			return TaskExecutor.getInstance().createTask(procedure, params, 0);
		} finally {
			contexte.d();
		}
	}

	// The procedure given by its name
	public static final WDObjet callProcedure(final WDObjet procedureName, final WDObjet[] params) {
		return callProcedure(new ProcedureArgs(procedureName.getString()), params);
	}

	// Runs the procedure given by its name on the main thread, after the messages already queued there
	public static void runOnMainThread(final WDObjet procedureName, final WDObjet[] params) {
		// The name is read on the calling thread, but params is captured by reference, so changes
		// to the array made before the posted call runs are seen by it.
		final String name = procedureName.getString();
		// post returns at once, and the procedure's result is discarded.
		new Handler(Looper.getMainLooper()).post(() -> WDCallback.appelerProcedure(name, params));
	}

	// Removes the XOR mask, whose key repeats every five characters
	public static String decode(final char[] data) {
		final int k = data.length;
		for (int i = 0; k > i; ++i) {
			final char c = data[i];
			switch (i % 5) {
			case 0:
				data[i] = (char) (c ^ 89);
				break;
			case 1:
				data[i] = (char) (c ^ 44);
				break;
			case 2:
				data[i] = (char) (c ^ 119);
				break;
			case 3:
				data[i] = (char) (c ^ 109);
				break;
			case 4:
			default:
				data[i] = (char) (c ^ 119);
				break;
			}
		}
		return StringDecoder.decode(data);
	}

	// A one-character string gets its character masked first
	public static char[] toChars(final String data) {
		final char[] array = data.toCharArray();
		if (array.length == 1) {
			array[0] ^= 119;
		}
		return array;
	}

}
