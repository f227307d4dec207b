// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.core.application;

/** A collection of global procedures (public static fWD_* methods of the generated class). */
public abstract class WDCollProc {
	public abstract String getNomCollection();

	public static void finDeclarationCollection() {}
	public static void finTerminaisonCollection() {}
	public static void finExecProcGlobale() {}
}
