/*
 * Procedure collection with one shared instance, named COL_Push, whose set and project are both
 * the GWDPibook instance.
 */
package com.eltalia.tunisia.ibook.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * The project's "Push" procedure collection. It declares no procedure.
 */
public class GWDCPCOL_Push extends WDCollProcAndroid
{
	/**
	 * Created when the class loads, so every caller shares this one object.
	 */
	public static final GWDCPCOL_Push instance = new GWDCPCOL_Push();


	@Override()
	public String getNomCollection()
	{
		return "COL_Push";
	}


	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPibook.instance;
	}


	@Override()
	public WDProjet getProjet()
	{
		return GWDPibook.instance;
	}
}
