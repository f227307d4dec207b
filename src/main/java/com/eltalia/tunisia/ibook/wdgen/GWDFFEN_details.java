/*
 * Builds a full-screen window with three controls: a scrolling container for internal windows, a
 * header image and a back button that closes the window. creerChamps must run first, because
 * initialiserObjet and declarerGlobale both use the control fields it fills. initialiserObjet sets
 * up the window, then sets up each control and registers it in turn. declarerGlobale takes up to
 * five incoming values and stores them as named window globals. It then uses the third value to
 * choose which internal window the container shows.
 */
package com.eltalia.tunisia.ibook.wdgen;

import app.bridge.BrowserNavigator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFEN_details extends WDFenetre
{
	/**
	 * Inner (non-static) class, so each control can reach its owning window through
	 * GWDFFEN_details.this when it sets its parent window.
	 */
	public class GWDCFI_SansNom1 extends WDChampFenetreInterne
	{
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Paramètres des champs
			super.setFenetre(GWDFFEN_details.this.getWDFenetreThis());
			super.setQuid(2434738963661986269L);
			super.setChecksum("");
			i_3 = "";
			e_3 = 31;
			super.setLibelle("");
			g0 = "";
			h0_2 = "";
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 546);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(11, 1000, 1000, 500, 100, 0);
			WDFenetreInterne fenetreInterne = (WDFenetreInterne) getFenetreInterne();
			// The inner window is only loaded later, through a load listener, when the parent
			// window was created externally and the inner window exists but is not yet loaded; in
			// every other case the container is assigned no window straight away.
			if (((WDFenetre) getFenetreMere()).isFenetreCreeExt() && (fenetreInterne != null) && !fenetreInterne.isLoaded())
				fenetreInterne.addListener(new WDFenetreInterne.Chargement(this, ""));
			else
				setFenetreInterne("", null);
			G0 = 0;
			I0 = 0;
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2,2, 1, 1), 0, 0, 0, 0);

			// activerEcoute is empty for this control, so no event listener is attached to the
			// container.
			activerEcoute();

			super.terminerInitialisation();
		}
		@Override
		public boolean isAvecAscenseurAuto()
		{
			// Lets the container scroll on its own when the loaded internal window is taller than
			// its 546-pixel initial height.
			return true;
		}
	}
	/**
	 * Decorative header image, 320x90 at the top-left corner; its empty activerEcoute leaves it
	 * without listeners.
	 */
	public class GWDIMG_SansNom1 extends WDChampImage
	{
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Paramètres des champs
			super.setFenetre(GWDFFEN_details.this.getWDFenetreThis());
			super.setQuid(2434738963662051805L);
			super.setChecksum("");
			i_3 = "IMG_SansNom1";
			e_3 = 30001;
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			g0 = "";
			h0_2 = "";
			super.setCurseurSouris(0);
			z_2 = false;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 90);
			d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\header1.png";
			super.setPlan(0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			e1 = 1;
			super.setParamImage(2097155, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			C0 = false;
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			G0 = 500;
			I0 = 0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("", -11, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2,2, 0, 1), 0, 0, 0, 0);

			activerEcoute();

			super.terminerInitialisation();
		}
	}
	public class GWDBTN_Back extends WDBouton
	{
		public void activerEcoute()
		{
			// Without this registration clicSurBoutonGauche would never be called for this button.
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// Closes the window held on the project instance, which is the same reference
			// WDActiviteFenetre.getFenetre returns, rather than using this.
			BrowserNavigator.closeWindow(GWDPibook.instance.mWD_FEN_details, null);
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Paramètres des champs
			super.setFenetre(GWDFFEN_details.this.getWDFenetreThis());
			super.setQuid(2435013652436876641L);
			super.setChecksum("");
			i_3 = "BTN_Back";
			e_3 = 4;
			super.setBulle("");
			super.setLibelle("back");
			super.setMenuContextuelSysteme();
			g0 = "";
			h0_2 = "";
			super.setCurseurSouris(0);
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(417, 150);
			super.setTailleInitiale(60, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(27);
			super.setTypeBouton(3);
			b1 = false;
			G0 = 0;
			I0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8, 0), 0, 2960685);
			creerPolice_GEN("Trebuchet MS", -8, 0);
			super.setStyleLibelleSurvol(16777215);
			creerPolice_GEN("Trebuchet MS", -8, 0);
			super.setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2,2, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2,2, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2,2, 1, 1));
			super.setImageFond9Images(10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();
		}
	}
	/**
	 * The control fields stay null until creerChamps runs; initialiserObjet and declarerGlobale
	 * dereference them.
	 */
	public GWDBTN_Back mWD_BTN_Back;
	public GWDCFI_SansNom1 mWD_CFI_SansNom1;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	/**
	 * These five values are set by declarerGlobale; they are only placeholders until then.
	 */
	public WDObjet vWD_Idservice;
	public WDObjet vWD_Nom_service;
	public WDObjet vWD_gsNom_fenetre;
	public WDObjet vWD_gsAdresseip;
	public WDObjet vWD_Nom_bureau;
	/**
	 * Activity wrapper that does not hold its own window but always returns the one stored on the
	 * project instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		@Override
		public WDFenetre getFenetre()
		{
			return GWDPibook.instance.mWD_FEN_details;
		}

	}

	public GWDFFEN_details()
	{
		// Each value starts as the shared unallocated-variable reference, so it is never plain
		// null before declarerGlobale runs.
		vWD_Idservice = WDVarNonAllouee.ref;
		vWD_Nom_service = WDVarNonAllouee.ref;
		vWD_gsNom_fenetre = WDVarNonAllouee.ref;
		vWD_gsAdresseip = WDVarNonAllouee.ref;
		vWD_Nom_bureau = WDVarNonAllouee.ref;
	}
	public void activerEcoute()
	{
	}
	@Override
	public void creerChamps()
	{
		mWD_CFI_SansNom1 = new GWDCFI_SansNom1();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_BTN_Back = new GWDBTN_Back();
	}
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// nombre de paramètres et/ou variables globales en entrée et sortie
		super.declarerGlobale(parametres, 5, 5);
		// distribution des paramètres/variables globales
		int nbParametres = parametres != null ? parametres.length : 0;
		// Slot i is taken only when more than i values were passed; for example, with two values
		// only Idservice and Nom_service are filled, and the other three are set to null and then
		// registered.
		if (0 < nbParametres)
			vWD_Idservice = parametres[0];
		else
			vWD_Idservice = null;
		super.ajouterVariableGlobale("Idservice", vWD_Idservice);
		if (1 < nbParametres)
			vWD_Nom_service = parametres[1];
		else
			vWD_Nom_service = null;
		super.ajouterVariableGlobale("Nom_service", vWD_Nom_service);
		if (2 < nbParametres)
			vWD_gsNom_fenetre = parametres[2];
		else
			vWD_gsNom_fenetre = null;
		super.ajouterVariableGlobale("", vWD_gsNom_fenetre);
		if (3 < nbParametres)
			vWD_gsAdresseip = parametres[3];
		else
			vWD_gsAdresseip = null;
		super.ajouterVariableGlobale("gsAdresseip", vWD_gsAdresseip);
		if (4 < nbParametres)
			vWD_Nom_bureau = parametres[4];
		else
			vWD_Nom_bureau = null;
		super.ajouterVariableGlobale("Nom_bureau", vWD_Nom_bureau);
		// initialiser les globales déclarées en paramètre/variable
		vWD_Idservice = WDParametre.traiterParametre(vWD_Idservice, 1, false, 9);
		vWD_Nom_service = WDParametre.traiterParametre(vWD_Nom_service, 2, false, 16);
		vWD_gsNom_fenetre = WDParametre.traiterParametre(vWD_gsNom_fenetre, 3, false, 16);
		vWD_gsAdresseip = WDParametre.traiterParametre(vWD_gsAdresseip, 4, false, 16);
		vWD_Nom_bureau = WDParametre.traiterParametre(vWD_Nom_bureau, 5, false, 16);
		{
			// si
			if (vWD_gsNom_fenetre.opEgal(WDContexte.compact("")))
			{
				BrowserNavigator.changeInternalWindow(mWD_CFI_SansNom1, vWD_gsNom_fenetre, new WDObjet[] {});
			}
			else
			{
				// si
				if (vWD_gsNom_fenetre.opEgal(WDContexte.compact("")))
				{
					BrowserNavigator.changeInternalWindow(mWD_CFI_SansNom1, GWDPibook.instance.mWD_FI_mes_tickets, null);
				}
				else
				{
					// si
					if (vWD_gsNom_fenetre.opEgal(WDContexte.compact("")))
					{
						BrowserNavigator.changeInternalWindow(mWD_CFI_SansNom1, GWDPibook.instance.mWD_FI_services, null);
					}
					else
					{
						// si
						if (vWD_gsNom_fenetre.opEgal(WDContexte.compact("")))
						{
							BrowserNavigator.changeInternalWindow(mWD_CFI_SansNom1, GWDPibook.instance.mWD_FI_services_maps, new WDObjet[] {});
						}
					}
				}
			}
		}
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Both getEnsemble and getProjet return the same project singleton.
		return GWDPibook.instance;
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 2;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPibook.instance;
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2434738963661920733L);
		super.setChecksum("");
		i_3 = "FEN_détails";
		e_3 = 1;
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The 320x568 window holds the 320x546 container and the 320x90 header, both placed at
		// 0,0, so they overlap; their altitudes (1, 2 and 3) set the stacking order.
		super.setTailleInitiale(320, 568);
		super.setTitre("");
		super.setTailleMin( -1, -1);
		super.setTailleMax( 20000, 20000);
		super.setVisibleInitial(true);
		Z0 = 3;
		r_2 = true;
		L1 = 0;
		super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\image11-02.png", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(13669449);

		activerEcoute();

		// Initialisation des champs de la fenêtre
		mWD_CFI_SansNom1.initialiserObjet();
		// Each control is registered only after its own initialiserObjet, so the registry receives
		// fully set-up controls.
		t1.a("", mWD_CFI_SansNom1);
		mWD_IMG_SansNom1.initialiserObjet();
		t1.a("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_BTN_Back.initialiserObjet();
		t1.a("BTN_Back", mWD_BTN_Back);

		// Called after all three children are set up, so the window finishes initialising last.
		super.terminerInitialisation();
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		// Together with the false isAvecBarreDeTitre, the window opens maximised and has no title
		// bar.
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
