package com.eltalia.tunisia.ibook.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** 
 * Fenêtre FEN_notification (its fields and code come later).
 */
public class GWDFFEN_notification extends WDFenetre
{
	/** 
	 * Classe gérant l'activité associée à la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			return GWDPibook.instance.mWD_FEN_notification;
		}
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPibook.instance;
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPibook.instance;
	}

	/** 
	 * Initialisation de l'objet fenêtre.
	 */
	@Override
	public void initialiserObjet()
	{
		i_3 = "FEN_notification";
		e_3 = 1;
		g0 = "";
		h0_2 = "";
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 568);
		super.setTitre("");
		super.setVisibleInitial(true);
		super.terminerInitialisation();
	}

	@Override
	public void creerChamps()
	{
	}

	@Override
	public void declarerGlobale(WDObjet[] pWD_prm_tab)
	{
		super.declarerGlobale(pWD_prm_tab, 0, 0);
	}
}
