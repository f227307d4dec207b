/*
 * Shows a web page inside a full-screen window that has an HTML field, a header image and a back
 * button. creerChamps builds the three nested field objects. initialiserObjet then sets up the
 * window, then each field, and registers each field by its name. declarerGlobale takes the first
 * call parameter as the address, runs it through WDParametre and loads it into the HTML field in
 * place of its default address. The fields stay null until creerChamps has run, so it must come
 * before both other methods. The back button closes the window that the project singleton holds.
 */
package com.eltalia.tunisia.ibook.wdgen;

import app.bridge.BrowserNavigator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/** 
 * Fenêtre navigateur affichant une page web dans un champ HTML.
 */
public class GWDFFEN_navigateur extends WDFenetre
{
	/** 
	 * Binding vers le champ HTML de la fenêtre.
	 */
	public class GWDHTM_SansNom1 extends WDChampHTML
	{
		/** 
		 * Evènement intercepter le click d'un lien Html.
		 */
		@Override
		public void trtClicLienHTML()
		{
			// Registers the handler by its method name, so a link click is routed to
			// fWD_trtClicLienHTML. Renaming that method without changing this string breaks the
			// routing.
			setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
		}

		/** 
		 * Evènement intercepter le click d'un lien Html.
		 */
		public WDObjet fWD_trtClicLienHTML(WDObjet pWD_par_Pile)
		{
			// The handler returns a WDVoid tagged with its own name and does nothing else, so a
			// link click triggers no extra processing in this window.
			return new WDVoid("fWD_trtClicLienHTML");
		}

		/** 
		 * Activation de l'écoute des événements du champ HTML de la fenêtre.
		 */
		public void activerEcoute()
		{
						
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Uses GWDFFEN_navigateur.this, so this inner field can only be created from an
			// existing window instance, as creerChamps does.
			setFenetre(GWDFFEN_navigateur.this.getWDFenetreThis());
			super.setQuid(2429646542082331845L);
			super.setChecksum("1615516773");
			i_3 = "HTM_SansNom1";
			e_3 = 23;
			super.setBulle("");
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			g0 = "";
			h0_2 = "";
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(0, 69);
			super.setTailleInitiale(320, 501);
			// The default address is stored here and also set as the current value on the next
			// line. declarerGlobale later replaces the current value with the address passed to
			// the window.
			V0 = "http://www.client.example/ar/%D8%A7%D9%84%D8%A7%D8%AA%D8%B5%D8%A7%D9%84";
			setValeur("http://www.client.example/ar/%D8%A7%D9%84%D8%A7%D8%AA%D8%B5%D8%A7%D9%84");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			b(true);
			Z0 = false;
			setAvecZoom(true);
			G0 = 0;
			I0 = 0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			// This field's activerEcoute is empty. Link clicks reach the handler only through the
			// callback registered in trtClicLienHTML.
			activerEcoute();
			// Runs after every setter above, so the field is finalised only once its whole
			// configuration is in place.
			super.terminerInitialisation();			
		}
	}

	/** 
	 * Binding vers l'image de la fenêtre.
	 */
	public class GWDIMG_SansNom1 extends WDChampImage
	{
		/** 
		 * Activation de l'écoute des événements du champ image de la fenêtre.
		 */
		public void activerEcoute()
		{
						
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the image to the same outer window as the HTML field, through the enclosing
			// instance.
			setFenetre(GWDFFEN_navigateur.this.getWDFenetreThis());
			super.setQuid(2429646542082397381L);
			super.setChecksum("1615575469");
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
			d1 = "D:\\Mes Projets Mobile\\ibook - client\\Visuels\\header1.png";
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			G0 = 500;
			I0 = 0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1 ,-251658240 ,-218103808 ,-1 ,2, 2, 0 ,1), 0, 0, 0, 0);
			// Like the HTML field, the image turns on no listeners, so it reacts to no events
			// defined here.
			activerEcoute();
			super.terminerInitialisation();			
		}
	}

	/** 
	 * Binding vers le bouton de la fenêtre.
	 */
	public class GWDBTN_Back extends WDBouton
	{
		/** 
		 * Evènement intercepter le click du bouton.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Closes the window stored in the project singleton, not this instance directly. This
			// works only while GWDPibook.instance.mWD_FEN_navigateur refers to the window being
			// shown.
			BrowserNavigator.closeWindow(GWDPibook.instance.mWD_FEN_navigateur, null);
		}

		/** 
		 * Activation de l'écoute des événements du bouton de la fenêtre.
		 */
		public void activerEcoute()
		{
			// Of the three fields, only the button turns on click listening, and that is what
			// makes clicSurBoutonGauche fire.
			super.activerEcouteurClic();			
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_navigateur.this.getWDFenetreThis());
			super.setQuid(2435013459162188302L);
			super.setChecksum("577976581");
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
			super.setPositionInitiale(368, 129);
			super.setTailleInitiale(60, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
			super.setNumTab(1);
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
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1));
			super.setImageFond9Images(10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - client\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			// As with the other fields, finalisation comes last, after the label styles, frames
			// and background image are set.
			super.terminerInitialisation();				
		}
	}

	/** 
	 * Binding vers le champ HTML de la fenêtre.
	 */
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;

	/** 
	 * Binding vers l'image de la fenêtre.
	 */
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	/** 
	 * Binding vers le bouton de la fenêtre.
	 */
	public GWDBTN_Back mWD_BTN_Back;

	/** 
	 * Adresse du site à afficher.
	 */
	public WDObjet vWD_gsAdresse = WDVarNonAllouee.ref;

	/** 
	 * Classe gérant l'activité associée à la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/** 
		 * Renvoyer la fenêtre associée à l'activité.
		 * <br>
		 * @return Fenêtre associée à l'activité.
		 */
		@Override
		public WDFenetre getFenetre()
		{
			// The activity does not create a window. It hands back the one held by the project
			// singleton, so the activity and the project share a single window object.
			return GWDPibook.instance.mWD_FEN_navigateur;
		}
	}

	/** 
	 * Récupérer l'ensemble auquel appartient l'élément.
	 * <br>
	 * @return L'ensemble auquel appartient l'élément.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// The same project singleton serves as both the element's set and, below, its project.
		return GWDPibook.instance;
	}

	/** 
	 * Récupérer le projet auquel appartient l'élément.
	 * <br>
	 * @return Le projet auquel appartient l'élément.
	 */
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
		super.setQuid(2429646542082266309L);
		super.setChecksum("1621440758");
		i_3 = "FEN_navigateur";
		e_3 = 1;
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		setCouleur(0);
		setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 568);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		Z0 = 3;
		r_2 = true;
		L1 = 0;
		super.setImageFond("", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(13669449);
		// The window's own activerEcoute is empty, so the window itself registers no listeners.
		activerEcoute();
		// Each field is initialised and then registered under its name, in the order HTML, image,
		// button. This throws a NullPointerException if creerChamps has not created the fields
		// yet.
		mWD_HTM_SansNom1.initialiserObjet();
		t1.a("HTM_SansNom1", mWD_HTM_SansNom1);
		mWD_IMG_SansNom1.initialiserObjet();
		t1.a("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_BTN_Back.initialiserObjet();
		t1.a("BTN_Back", mWD_BTN_Back);
		super.terminerInitialisation();					
	}

	/** 
	 * Activation de l'écoute des événements de la fenêtre.
	 */
	public void activerEcoute()
	{
		
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * These overrides return constants and read nothing at runtime. Combined with no title bar and
	 * automatic scrollbars, the window always opens maximised and scrollable.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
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
	public boolean isIgnoreModeNuit()
	{
		return true;
	}

	/** 
	 * Création des champs de la fenêtre.
	 */
	@Override
	public void creerChamps()
	{
		// Creates the inner field instances. Until this runs, initialiserObjet and declarerGlobale
		// would dereference null fields.
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_BTN_Back = new GWDBTN_Back();
	}

	/** 
	 * Déclaration des variables globales de la fenêtre.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWD_prm_tab)
	{
		super.declarerGlobale(pWD_prm_tab, 1, 1);
		// Only the first parameter is used and any others are ignored. For example, an array
		// holding one address yields that address, while a null or empty array yields null, which
		// is then handed to traiterParametre.
		vWD_gsAdresse = (pWD_prm_tab != null && pWD_prm_tab.length > 0) ? pWD_prm_tab[0] : null;
		// The processed result replaces the raw parameter, so the registered variable and the HTML
		// field both see the processed value, not the argument as passed.
		vWD_gsAdresse = WDParametre.traiterParametre(vWD_gsAdresse, 1, false, 16);
		// Registered under the name "gsAdresse" with the processed value.
		super.ajouterVariableGlobale("gsAdresse", vWD_gsAdresse);
		// Overwrites the default address set in the HTML field's initialiserObjet. If field
		// initialisation ran after this call, the default address would replace the passed one, so
		// this call must come after initialiserObjet.
		mWD_HTM_SansNom1.setValeur(vWD_gsAdresse);
	}
}
