package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import app.core.runtime.engine.ProcedureArgs;
import app.core.runtime.engine.context.ContextFactory;
import app.parallel.TaskExecutor;
import support.text.codec.strings.StringDecoder;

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

	public static final WDObjet callProcedure(final ProcedureArgs args, final WDObjet[] params) {
		final WDContexte contexte = ContextFactory.openContext(ProcedureRunner.strings[0], true, false);
		try {
			return TaskExecutor.getInstance().createTask(args, params, 0);
		} finally {
			contexte.d();
		}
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

	// Strings shorter than two characters get their first character masked first
	public static char[] toChars(final String data) {
		final char[] array = data.toCharArray();
		if (array.length < 2) {
			final int n = 0;
			array[n] ^= 119;
		}
		return array;
	}

}
