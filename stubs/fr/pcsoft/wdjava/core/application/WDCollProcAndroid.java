// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the generated code's calls only.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid extends WDCollProc {
	public IWDEnsembleElement getEnsemble() { return getProjet(); }
	public WDProjet getProjet() { return WDProjet.getInstance(); }
	public void initDeclarationCollection() {}
	public void initTerminaisonCollection() {}
	public void initExecProcGlobale(String nom) { ouvrirProcedure(nom); }
}
