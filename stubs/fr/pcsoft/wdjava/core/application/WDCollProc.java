// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;

import fr.pcsoft.wdjava.core.context.WDContexte;

/** A collection of global procedures (public static fWD_* methods of the generated class). */
public abstract class WDCollProc {
	/** The context of each global procedure running on this thread, innermost first. */
	private static final ThreadLocal<ArrayDeque<WDContexte>> PROCEDURES = ThreadLocal.withInitial(ArrayDeque::new);

	public abstract String getNomCollection();

	public static void finDeclarationCollection() {}
	public static void finTerminaisonCollection() {}

	/** A global procedure starts: its own context, where what it asks for (e.g. automatic handling of non-fatal errors) holds. */
	protected static void ouvrirProcedure(String nom) {
		PROCEDURES.get().push(new WDContexte(nom));
	}

	/** The procedure ends: its context closes, with what it asked for. */
	public static void finExecProcGlobale() {
		WDContexte c = PROCEDURES.get().poll();
		if (c != null) {
			c.d();
		}
	}
}
