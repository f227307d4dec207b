package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import app.bridge.FieldBase;
import app.bridge.AppExit;
import app.bridge.BrowserNavigator;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Classe <code>GWDFWinDevMobileMessageBox</code> : Représente la fenêtre WinDevMobileMessageBox.
 */
public class GWDFWinDevMobileMessageBox extends WDFenetre
{
	/**
	 * Déclaration du contrôle LIB_INFO correspondant au champ <code>GWDFWinDevMobileMessageBox.LIB_INFO</code> de la fenêtre.
	 */
	public GWDLIB_INFO mWD_LIB_INFO;
	/**
	 * Déclaration du contrôle BTN_OK correspondant au champ <code>GWDFWinDevMobileMessageBox.BTN_OK</code> de la fenêtre.
	 */
	public GWDBTN_OK mWD_BTN_OK;
	/**
	 * Déclaration du contrôle BTN_OUI correspondant au champ <code>GWDFWinDevMobileMessageBox.BTN_OUI</code> de la fenêtre.
	 */
	public GWDBTN_OUI mWD_BTN_OUI;
	/**
	 * Déclaration du contrôle BTN_NON correspondant au champ <code>GWDFWinDevMobileMessageBox.BTN_NON</code> de la fenêtre.
	 */
	public GWDBTN_NON mWD_BTN_NON;
	/**
	 * Déclaration du contrôle BTN_ANNULER correspondant au champ <code>GWDFWinDevMobileMessageBox.BTN_ANNULER</code> de la fenêtre.
	 */
	public GWDBTN_ANNULER mWD_BTN_ANNULER;
	/**
	 * Déclaration du contrôle LIB_Titre correspondant au champ <code>GWDFWinDevMobileMessageBox.LIB_Titre</code> de la fenêtre.
	 */
	public GWDLIB_Titre mWD_LIB_Titre;

	/**
	 * Déclaration du paramètre Global vWD_szTitre : PARAMETRE<br>
	 */
	public WDObjet vWD_szTitre;
	/**
	 * Déclaration du paramètre Global vWD_szLibelle : PARAMETRE<br>
	 */
	public WDObjet vWD_szLibelle;
	/**
	 * Déclaration du paramètre Global vWD_nType : PARAMETRE<br>
	 * 0 ou 1 = bouton "OK"<br>
	 * 2 = boutons "OUI" et "NON"<br>
	 * 3 = boutons "OUI", "NON" et "ANNULER"<br>
	 * 4 = bouton "OK"<br>
	 * 5 = boutons "OUI" et "NON" avec les libellés des boutons "OK" et "ANNULER"<br>
	 */
	public WDObjet vWD_nType;
	/**
	 * Déclaration du paramètre Global vWD_nNumBouton : PARAMETRE<br>
	 */
	public WDObjet vWD_nNumBouton;
	/**
	 * Déclaration de la variable globale vWD_nLargeurBtn : largeur totale des boutons affichés.<br>
	 */
	public WDObjet vWD_nLargeurBtn;
	
	
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}
	
	/**
	 * Retourne le Projet qui contient cette Fenêtre.
	 * 
	 * @return Projet qui contient cette Fenêtre.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPibook.instance;
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPibook.instance.mWD_WMFAA;
	}
	
	/**
	 * Constructeur par défaut de la fenêtre
	 * 
	 */
	public GWDFWinDevMobileMessageBox()
	{
		super();
		// Each parameter and the global nLargeurBtn hold WDVarNonAllouee.ref until declarerGlobale replaces them.
		vWD_szTitre = WDVarNonAllouee.ref;
		vWD_szLibelle = WDVarNonAllouee.ref;
		vWD_nType = WDVarNonAllouee.ref;
		vWD_nNumBouton = WDVarNonAllouee.ref;
		vWD_nLargeurBtn = WDVarNonAllouee.ref;
	}
	
	
	/**
	 * Initialisation de la fenêtre et de ses contrôles.<br>
	 * 
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3307083843972165682L);
		super.setChecksum("812186991");
		i_3="WinDevMobileMessageBox";
		e_3=1;
		
		super.setBulle("");
		
		super.setMenuContextuelSysteme();
		
		super.setCurseurSouris(0);
		
		g0="";
		h0_2="";
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		
		super.setPositionInitiale(0,0);
		// Base size. fWD_redimensionneDialogue adds LIB_INFO's size change to the window's current
		// size.
		super.setTailleInitiale(311,176);
		
		super.setTitre("Titre");
		
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		
		super.setVisibleInitial(true);
		
		Z0 = 5;
		
		r_2 = false;
		
		L1 = 0;
		
		super.setImageFond("",1,0,1);
		
		// Couleur de texte automatique
		super.setCouleurTexteAutomatique(-201326592);
		// Couleur de la barre système
		super.setCouleurBarreSysteme(-16777215);
		
		activerEcoute();
		
		
		
		// The control fields are created in creerChamps, which must run before this. Otherwise
		// these calls throw a NullPointerException.
		mWD_LIB_INFO.initialiserObjet();
		t1.a("LIB_INFO", mWD_LIB_INFO);
		mWD_BTN_OK.initialiserObjet();
		t1.a("BTN_OK", mWD_BTN_OK);
		mWD_BTN_OUI.initialiserObjet();
		t1.a("BTN_OUI", mWD_BTN_OUI);
		mWD_BTN_NON.initialiserObjet();
		t1.a("BTN_NON", mWD_BTN_NON);
		mWD_BTN_ANNULER.initialiserObjet();
		t1.a("BTN_ANNULER", mWD_BTN_ANNULER);
		mWD_LIB_Titre.initialiserObjet();
		t1.a("LIB_Titre", mWD_LIB_Titre);
		
		super.terminerInitialisation();
	}
	
	
	/**
	 * Aucun événement n'est écouté par la fenêtre.<br>
	 * 
	 */
	public void activerEcoute()
	{
	}
	
	/**
	 * Initialisation de la liste des contrôles de la fenêtre.<br>
	 * <br>
	 * 
	 */
	@Override
	public void creerChamps()
	{
			mWD_LIB_INFO=new GWDLIB_INFO();
			mWD_BTN_OK=new GWDBTN_OK();
			mWD_BTN_OUI=new GWDBTN_OUI();
			mWD_BTN_NON=new GWDBTN_NON();
			mWD_BTN_ANNULER=new GWDBTN_ANNULER();
			mWD_LIB_Titre=new GWDLIB_Titre();
		
	}
	
	/**
	 * Déclaration des procédures et fonction globales de la fenêtre WinDevMobileMessageBox<br>
	 * @param parametres Ensemble des paramètres passés à la fenêtre.<br>
	 * 
	 */
	@Override
	public void declarerGlobale(WDObjet [] parametres)
	{
		// The window takes four parameters. Any that are missing fall back to the defaults below.
		super.declarerGlobale(parametres, 0, 4);
		// A null array counts as no parameters, so every default applies.
		int nb=parametres==null?0:parametres.length;
		
		// Paramètre vWD_szTitre du contexte global : GWDFWinDevMobileMessageBox
		vWD_szTitre=nb>0 ? parametres[0] : new WDChaineU(WDContexte.compact("CC364175CB5477B19B60724C25CF4B8DCBBE9EE5D80818D8D88E3BC8BACEC9EA"));
		super.ajouterVariableGlobale("szTitre", vWD_szTitre);
		
		// Paramètre vWD_szLibelle du contexte global : GWDFWinDevMobileMessageBox
		vWD_szLibelle=1<nb ? parametres[1] : new WDChaineU(WDContexte.compact("79FFEF42510FE7EC7B266AE10EBB24173E337626E9CB85DDD1C9B247ED1D785E"));
		super.ajouterVariableGlobale("szLibelle", vWD_szLibelle);
		
		// Paramètre vWD_nType du contexte global : GWDFWinDevMobileMessageBox
		vWD_nType=2<nb ? parametres[2] : new WDEntier4(0);
		super.ajouterVariableGlobale("nType", vWD_nType);
		
		// Paramètre vWD_nNumBouton du contexte global : GWDFWinDevMobileMessageBox
		vWD_nNumBouton=3<nb ? parametres[3] : new WDEntier4(1);
		super.ajouterVariableGlobale("nNumBouton", vWD_nNumBouton);
		
		// Variable globale vWD_nLargeurBtn du contexte global : GWDFWinDevMobileMessageBox
		vWD_nLargeurBtn=new WDEntier4();
		vWD_nLargeurBtn.setValeur(0);
		super.ajouterVariableGlobale("nLargeurBtn", vWD_nLargeurBtn);
		
		// Initialisation des paramètres en entrée
		mWD_LIB_INFO.setValeur(vWD_szLibelle);
		// The title goes both to the window's title property and to LIB_Titre, since
		// isAvecBarreDeTitre returns false.
		WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE, vWD_szTitre);
		mWD_LIB_Titre.setValeur(vWD_szTitre);
		
		// Dimensionnement des boutons
		if(((vWD_nType).opEgal(0)) || ((vWD_nType).opEgal(1)))
		{
			// Afficher un bouton...
			mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE,true);
			vWD_nLargeurBtn.setValeur(mWD_BTN_OK.getProp(EWDPropriete.PROP_LARGEUR));
			// Preset returned value. It equals the value BTN_OK passes on click.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 1);
		}
		else if((vWD_nType).opEgal(2))
		{
			// Afficher 2 boutons
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE,true);
			mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE,true);
			// Two button widths plus one 6-pixel gap, matching the spacing in
			// fWD_cadreLesBoutonsADroite. With the initial width, 128*2+6 = 262.
			vWD_nLargeurBtn.setValeur((((mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opMult(2))).opPlus(6));
			// Only nNumBouton 2 leads to a call for BTN_NON. The default 1 and any other value
			// call nothing.
			if((vWD_nNumBouton).opEgal(2))
			{
				FieldBase.giveFocus(mWD_BTN_NON);
			}
			// Preset returned value. It equals the 7 that BTN_NON passes on click.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 7);
		}
		else if((vWD_nType).opEgal(3))
		{
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE,true);
			mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE,true);
			mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_VISIBLE,true);
			// Afficher 3 boutons
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_LARGEUR,(((mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opMult(2))).opDiv(3).opPlus(1));
			mWD_BTN_NON.setProp(EWDPropriete.PROP_LARGEUR,mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR));
			mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_LARGEUR,mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR));
			// Three widths plus two 6-pixel gaps, about 86*3+12 = 270 with the initial width.
			vWD_nLargeurBtn.setValeur((((mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opMult(3))).opPlus(12));
			// A value of 2 selects BTN_NON and 3 selects BTN_ANNULER. The checks are independent,
			// but one value can never match both.
			if((vWD_nNumBouton).opEgal(2))
			{
				FieldBase.giveFocus(mWD_BTN_NON);
			}
			if((vWD_nNumBouton).opEgal(3))
			{
				FieldBase.giveFocus(mWD_BTN_ANNULER);
			}
			// Preset returned value. It equals the 2 that BTN_ANNULER passes on click.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 2);
		}
		else if((vWD_nType).opEgal(4))
		{
			// Bouton OK seulement
			mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE,true);
			vWD_nLargeurBtn.setValeur(mWD_BTN_OK.getProp(EWDPropriete.PROP_LARGEUR));
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 1);
		}
		else if((vWD_nType).opEgal(5))
		{
			// Afficher 2 boutons
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE,true);
			mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE,true);
			// Type 5 keeps the Oui and Non buttons and their click handlers, but shows the labels
			// of BTN_OK and BTN_ANNULER.
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_LIBELLE,mWD_BTN_OK.getProp(EWDPropriete.PROP_LIBELLE));
			mWD_BTN_NON.setProp(EWDPropriete.PROP_LIBELLE,mWD_BTN_ANNULER.getProp(EWDPropriete.PROP_LIBELLE));
			// Same total as type 2, since the widths are unchanged and only the labels differ.
			vWD_nLargeurBtn.setValeur((((mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opMult(2))).opPlus(6));
			if((vWD_nNumBouton).opEgal(2))
			{
				FieldBase.giveFocus(mWD_BTN_NON);
			}
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 7);
		}
		
		// Redimmensionnement de la fenêtre
		fWD_redimensionneDialogue();
		
		// Cadrage des boutons
		fWD_cadreLesBoutonsADroite();
	}
	
	
	/**
	 * Procédure locale 'RedimensionneDialogue' : ajuste la taille de la fenêtre et du libellé au titre et au message.<br>
	 * 
	 */
	public void fWD_redimensionneDialogue()
	{
		initExecProcLocale("RedimensionneDialogue");
		try
		{
			// Déclaration des variables locales.
			WDEntier4 vWD_nLarg=new WDEntier4();
			WDEntier4 vWD_nMarge=new WDEntier4();
			WDEntier4 vWD_nLargMax=new WDEntier4();
			WDEntier4 vWD_nLargSzLib=new WDEntier4();
			WDEntier4 vWD_nLargSzTitre=new WDEntier4();
			WDEntier4 vWD_nHaut=new WDEntier4();
			WDEntier4 vWD_nHautMax=new WDEntier4();
			WDEntier4 vWD_nLargFen=new WDEntier4();
			WDEntier4 vWD_nHautFen=new WDEntier4();
			
			// Initialisation des variables locales.
			vWD_nLarg.setValeur((vWD_nLargeurBtn).opPlus(20));
			// Margin unit. 10*2 = 20 pixels of horizontal padding are added to both widths
			// computed below.
			vWD_nMarge.setValeur(2);
			// LIB_INFO's designed width of 276 is the upper bound for the message width.
			vWD_nLargMax.setValeur(mWD_LIB_INFO.getProp(EWDPropriete.PROP_LARGEURINITIALE));
			vWD_nLargSzLib.setValeur(FieldBase.textWidth(mWD_LIB_INFO, vWD_szLibelle.getString(), 1).opPlus((new WDEntier4(10)).opMult(vWD_nMarge)));
			// The title width also includes LIB_Titre's initial X of 18, so it counts from the
			// window's left edge.
			vWD_nLargSzTitre.setValeur(FieldBase.textWidth(mWD_LIB_Titre, vWD_szTitre.getString(), 2).opPlus(mWD_LIB_Titre.getProp(EWDPropriete.PROP_XINITIAL)).opPlus((new WDEntier4(10)).opMult(vWD_nMarge)));
			// The wider of message and title wins first, then the cap applies. A title wider than
			// 276 is still cut to 276.
			if((vWD_nLargSzLib).opInf(vWD_nLargSzTitre))
			{
				vWD_nLargSzLib.setValeur(vWD_nLargSzTitre);
			}
			if((vWD_nLargSzLib).opSup(vWD_nLargMax))
			{
				vWD_nLargSzLib.setValeur(vWD_nLargMax);
			}
			// The width is reduced by the 20-pixel padding before FieldBase.textHeight runs on the message. It is
			// set back to the full vWD_nLargSzLib after the window is resized.
			mWD_LIB_INFO.setProp(EWDPropriete.PROP_LARGEUR,(vWD_nLargSzLib).opMoins((new WDEntier4(10)).opMult(vWD_nMarge)));
			mWD_LIB_INFO.setValeur(vWD_szLibelle);
			vWD_nHaut.setValeur(FieldBase.textHeight(mWD_LIB_INFO, vWD_szLibelle.getString(), 1));
			vWD_nHautMax.setValeur(440);
			if((vWD_nHaut).opSup(vWD_nHautMax))
			{
				vWD_nHaut.setValeur(vWD_nHautMax);
			}
			// This check runs after the 440 ceiling, so LIB_INFO's designed height of 32 acts as
			// the floor. Any smaller result becomes 32.
			if((vWD_nHaut).opInf(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE)))
			{
				vWD_nHaut.setValeur(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE));
			}
			mWD_LIB_INFO.setProp(EWDPropriete.PROP_CADRAGEVERTICAL, 1);
			// The window width changes by as much as vWD_nLargSzLib differs from 276. For example,
			// with the window at 311 and vWD_nLargSzLib at 200, this gives 235, which is then
			// raised to vWD_nLarg if smaller.
			vWD_nLargFen.setValeur(((vWD_nLargSzLib).opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR))).opMoins(mWD_LIB_INFO.getProp(EWDPropriete.PROP_LARGEURINITIALE)));
			if((vWD_nLargFen).opInf(vWD_nLarg))
			{
				vWD_nLargFen.setValeur(vWD_nLarg);
			}
			// Same rule vertically. A window of 176 and a height of 100 give 176+100-32 = 244.
			vWD_nHautFen.setValeur((WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEUR)).opPlus(vWD_nHaut).opMoins(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE)));
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LARGEUR,vWD_nLargFen);
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_HAUTEUR,vWD_nHautFen);
			mWD_LIB_INFO.setProp(EWDPropriete.PROP_LARGEUR,vWD_nLargSzLib);
			mWD_LIB_INFO.setProp(EWDPropriete.PROP_HAUTEUR,vWD_nHaut);
			// The message is assigned again once the final width and height are in place.
			mWD_LIB_INFO.setValeur(vWD_szLibelle);
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	
	/**
	 * Procédure locale 'CadreLesBoutonsADroite' : positionne les boutons affichés.<br>
	 * 
	 */
	public void fWD_cadreLesBoutonsADroite()
	{
		initExecProcLocale("CadreLesBoutonsADroite");
		try
		{
			// Déclaration des variables locales.
			WDEntier4 vWD_nLeft=new WDEntier4();
			
			// Initialisation des variables locales.
			vWD_nLeft.setValeur(((WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR)).opMoins(vWD_nLargeurBtn)).opMoins(4));
			if(AppExit.isUniversalWindows().getBoolean())
			{
				// Boutons centrés
				vWD_nLeft.setValeur(((WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR)).opMoins(vWD_nLargeurBtn)).opDiv(2));
			}
			// OK and OUI share the same X because no type shows both at once.
			mWD_BTN_OK.setProp(EWDPropriete.PROP_X,vWD_nLeft);
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_X,vWD_nLeft);
			// Hidden buttons are positioned too. The 6-pixel gap matches the +6 and +12 in the
			// width totals.
			mWD_BTN_NON.setProp(EWDPropriete.PROP_X,(vWD_nLeft).opPlus(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(6));
			// For three buttons ANNULER follows NON, otherwise it follows OUI. The single &
			// evaluates both visibility reads.
			if((mWD_BTN_NON.getProp(EWDPropriete.PROP_VISIBLE)).getBoolean() & (mWD_BTN_OUI.getProp(EWDPropriete.PROP_VISIBLE)).getBoolean())
			{
				mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_X,((mWD_BTN_NON.getProp(EWDPropriete.PROP_X)).opPlus(mWD_BTN_NON.getProp(EWDPropriete.PROP_LARGEUR))).opPlus(6));
			}
			else
			{
				mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_X,((mWD_BTN_OUI.getProp(EWDPropriete.PROP_X)).opPlus(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR))).opPlus(6));
			}
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	/**
	 * class <code>GWDLIB_INFO</code> :<br>
	 * Déclaration du contrôle <code>LIB_INFO</code> correspondant au champ <code>GWDFWinDevMobileMessageBox.LIB_INFO</code> de la fenêtre.
	 */
	public class GWDLIB_INFO extends WDLibelle
	{
		
		/**
		 * Initialise le contrôle LIB_INFO de la fenêtre WinDevMobileMessageBox
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3307083843972231218L);
			super.setChecksum("810226886");
			i_3="LIB_INFO";
			e_3=3;
			super.setBulle("");
			
			super.setTypeSaisie(0);
			S0.a(new WDChaineU("0").getString());
			super.setLibelle("<Libellé de Info/Erreur>");
			
			
			g0="";
			h0_2="";
			super.setCurseurSouris(0);
			
			
			p_2=0;
			
			setEtat(0);
			
			super.setPositionInitiale(18,73);
			
			// The designed size 276x32 is the reference for fWD_redimensionneDialogue. 276 caps
			// the message width, 32 is the minimum height, and the window changes by the
			// difference from both.
			super.setTailleInitiale(276,32);
			
			super.setPlan(0);
			
			TextStyleHelper.setHorizontalAlignment(X0, 0);
			TextStyleHelper.setVerticalAlignment(X0, 1);
			
			
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			
			super.setVisibleInitial(true);
			
			super.setAltitude(1);
			
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			
			super.setEllipse(0);
			
			G0=0;
			I0=0;
			f0_2=true;
			
			super.setStyleLibelle(2960685,super.creerPolice_GEN("Trebuchet MS",-8.0,0),3,0,2960685);
			
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1),0,0,0,0);
			
			super.setMiseABlancSiZero(true);
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		
		/**
		 * Aucun événement n'est écouté par le contrôle LIB_INFO.<br>
		 * 
		 */
		public void activerEcoute()
		{
		}
		
		
	}
	/**
	 * class <code>GWDBTN_OK</code> :<br>
	 * Déclaration du contrôle <code>BTN_OK</code> correspondant au champ <code>GWDFWinDevMobileMessageBox.BTN_OK</code> de la fenêtre.
	 */
	public class GWDBTN_OK extends WDBouton
	{
		
		/**
		 * Initialise le contrôle BTN_OK de la fenêtre WinDevMobileMessageBox
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3307083843972296754L);
			super.setChecksum("810292878");
			i_3="BTN_OK";
			e_3=4;
			super.setBulle("");
			
			super.setLibelle("OK");
			super.setMenuContextuelSysteme();
			
			g0="";
			h0_2="";
			super.setCurseurSouris(0);
			
			
			z_2=true;
			
			p_2=0;
			
			setEtat(0);
			
			super.setPositionInitiale(25,129);
			super.setTailleInitiale(128,36);
			
			super.setPlan(0);
			
			super.setImageEtat(1);
			
			super.setImageFondEtat(5);
			
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			
			// Hidden at start. declarerGlobale makes it visible only for types 0, 1 and 4.
			super.setVisibleInitial(false);
			
			super.setAltitude(2);
			
			super.setAncrageInitial(1,1000,1000,1000,1000,0);
			
			super.setNumTab(1);
			
			super.setLettreAppel(65535);
			
			super.setTypeBouton(1);
			
			b1=false;
			
			G0=0;
			I0=0;
			
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			
			super.setPresenceLibelle(true);
			
			super.setImage("",0,1,1,null,null,null);
			
			super.setStyleLibelleRepos(16777215,super.creerPolice_GEN("Trebuchet MS",-11.0,0),0,2960685);
			
			super.creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleSurvol(16777215);
			
			super.creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleEnfonce(16777215);
			
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1));
			
			
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,15255216,2.0,2.0,1,1));
			
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,16507325,2.0,2.0,1,1));
			
			super.setImageFond9Images(10,10,8,8);
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - projet exemple\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		
		/**
		 * Activation de l'écoute du clic sur le contrôle BTN_OK.<br>
		 * 
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		
		/**
		 * Procédure associée à l'événement 'Sur clic gauche' du contrôle<br>
		 * 
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Passes 1, the same value preset as the returned value for types 0, 1 and 4.
			BrowserNavigator.closeWindow(new WDChaineU(""), new WDEntier4(1));
		}
		
		
	}
	/**
	 * class <code>GWDBTN_OUI</code> :<br>
	 * Déclaration du contrôle <code>BTN_OUI</code> correspondant au champ <code>GWDFWinDevMobileMessageBox.BTN_OUI</code> de la fenêtre.
	 */
	public class GWDBTN_OUI extends WDBouton
	{
		
		/**
		 * Initialise le contrôle BTN_OUI de la fenêtre WinDevMobileMessageBox
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3307083843972362290L);
			super.setChecksum("810358414");
			i_3="BTN_OUI";
			e_3=4;
			super.setBulle("");
			
			super.setLibelle("Oui");
			super.setMenuContextuelSysteme();
			
			g0="";
			h0_2="";
			super.setCurseurSouris(0);
			
			
			z_2=true;
			
			p_2=0;
			
			setEtat(0);
			
			super.setPositionInitiale(25,129);
			super.setTailleInitiale(128,36);
			
			super.setPlan(0);
			
			super.setImageEtat(1);
			
			super.setImageFondEtat(5);
			
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			
			// Hidden at start. declarerGlobale makes it visible for types 2, 3 and 5.
			super.setVisibleInitial(false);
			
			super.setAltitude(3);
			
			super.setAncrageInitial(1,1000,1000,1000,1000,0);
			
			super.setNumTab(2);
			
			super.setLettreAppel(65535);
			
			super.setTypeBouton(1);
			
			b1=false;
			
			G0=0;
			I0=0;
			
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			
			super.setPresenceLibelle(true);
			
			super.setImage("",0,1,1,null,null,null);
			
			super.setStyleLibelleRepos(16777215,super.creerPolice_GEN("Trebuchet MS",-11.0,0),0,2960685);
			
			super.creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleSurvol(16777215);
			
			super.creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleEnfonce(16777215);
			
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1));
			
			
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,15255216,2.0,2.0,1,1));
			
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,16507325,2.0,2.0,1,1));
			
			super.setImageFond9Images(10,10,8,8);
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - projet exemple\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		
		/**
		 * Activation de l'écoute du clic sur le contrôle BTN_OUI.<br>
		 * 
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		
		/**
		 * Procédure associée à l'événement 'Sur clic gauche' du contrôle<br>
		 * 
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// For type 5 the call with 1 runs first, and the call with 6 below still follows it.
			if((vWD_nType).opEgal(5))
			{
				BrowserNavigator.closeWindow(new WDChaineU(""), new WDEntier4(1));
			}
			BrowserNavigator.closeWindow(new WDChaineU(""), new WDEntier4(6));
		}
		
		
	}
	/**
	 * class <code>GWDBTN_NON</code> :<br>
	 * Déclaration du contrôle <code>BTN_NON</code> correspondant au champ <code>GWDFWinDevMobileMessageBox.BTN_NON</code> de la fenêtre.
	 */
	public class GWDBTN_NON extends WDBouton
	{
		
		/**
		 * Initialise le contrôle BTN_NON de la fenêtre WinDevMobileMessageBox
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3307083843972427826L);
			super.setChecksum("810423950");
			i_3="BTN_NON";
			e_3=4;
			super.setBulle("");
			
			super.setLibelle("Non");
			super.setMenuContextuelSysteme();
			
			g0="";
			h0_2="";
			super.setCurseurSouris(0);
			
			
			z_2=true;
			
			p_2=0;
			
			setEtat(0);
			
			super.setPositionInitiale(162,129);
			super.setTailleInitiale(128,36);
			
			super.setPlan(0);
			
			super.setImageEtat(1);
			
			super.setImageFondEtat(5);
			
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			
			// Hidden at start. declarerGlobale makes it visible for types 2, 3 and 5.
			super.setVisibleInitial(false);
			
			super.setAltitude(4);
			
			super.setAncrageInitial(1,1000,1000,1000,1000,0);
			
			super.setNumTab(3);
			
			super.setLettreAppel(65535);
			
			super.setTypeBouton(0);
			
			b1=false;
			
			G0=0;
			I0=0;
			
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			
			super.setPresenceLibelle(true);
			
			super.setImage("",0,1,1,null,null,null);
			
			super.setStyleLibelleRepos(16777215,super.creerPolice_GEN("Trebuchet MS",-11.0,0),0,2960685);
			
			super.creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleSurvol(16777215);
			
			super.creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleEnfonce(16777215);
			
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1));
			
			
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,15255216,2.0,2.0,1,1));
			
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,16507325,2.0,2.0,1,1));
			
			super.setImageFond9Images(10,10,8,8);
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - projet exemple\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		
		/**
		 * Activation de l'écoute du clic sur le contrôle BTN_NON.<br>
		 * 
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		
		/**
		 * Procédure associée à l'événement 'Sur clic gauche' du contrôle<br>
		 * 
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Passes 7, the same value preset for types 2 and 5.
			BrowserNavigator.closeWindow(new WDChaineU(""), new WDEntier4(7));
		}
		
		
	}
	/**
	 * class <code>GWDBTN_ANNULER</code> :<br>
	 * Déclaration du contrôle <code>BTN_ANNULER</code> correspondant au champ <code>GWDFWinDevMobileMessageBox.BTN_ANNULER</code> de la fenêtre.
	 */
	public class GWDBTN_ANNULER extends WDBouton
	{
		
		/**
		 * Initialise le contrôle BTN_ANNULER de la fenêtre WinDevMobileMessageBox
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3307083843972493362L);
			super.setChecksum("810489486");
			i_3="BTN_ANNULER";
			e_3=4;
			super.setBulle("");
			
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			
			g0="";
			h0_2="";
			super.setCurseurSouris(0);
			
			
			z_2=true;
			
			p_2=0;
			
			setEtat(0);
			
			super.setPositionInitiale(166,129);
			super.setTailleInitiale(128,36);
			
			super.setPlan(0);
			
			super.setImageEtat(1);
			
			super.setImageFondEtat(5);
			
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			
			// Hidden at start. declarerGlobale makes it visible only for type 3.
			super.setVisibleInitial(false);
			
			super.setAltitude(5);
			
			super.setAncrageInitial(1,1000,1000,1000,1000,0);
			
			super.setNumTab(4);
			
			super.setLettreAppel(65535);
			
			super.setTypeBouton(0);
			
			b1=false;
			
			G0=0;
			I0=0;
			
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			
			super.setPresenceLibelle(true);
			
			super.setImage("",0,1,1,null,null,null);
			
			super.setStyleLibelleRepos(16777215,super.creerPolice_GEN("Trebuchet MS",-11.0,0),0,2960685);
			
			super.creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleSurvol(16777215);
			
			super.creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleEnfonce(16777215);
			
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1));
			
			
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,15255216,2.0,2.0,1,1));
			
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,16507325,2.0,2.0,1,1));
			
			super.setImageFond9Images(10,10,8,8);
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - projet exemple\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		
		/**
		 * Activation de l'écoute du clic sur le contrôle BTN_ANNULER.<br>
		 * 
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		
		/**
		 * Procédure associée à l'événement 'Sur clic gauche' du contrôle<br>
		 * 
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Passes 2, the same value preset for type 3.
			BrowserNavigator.closeWindow(new WDChaineU(""), new WDEntier4(2));
		}
		
		
	}
	/**
	 * class <code>GWDLIB_Titre</code> :<br>
	 * Déclaration du contrôle <code>LIB_Titre</code> correspondant au champ <code>GWDFWinDevMobileMessageBox.LIB_Titre</code> de la fenêtre.
	 */
	public class GWDLIB_Titre extends WDLibelle
	{
		
		/**
		 * Initialise le contrôle LIB_Titre de la fenêtre WinDevMobileMessageBox
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
			super.setQuid(3307083843972558898L);
			super.setChecksum("810554566");
			i_3="LIB_Titre";
			e_3=3;
			super.setBulle("");
			
			super.setTypeSaisie(0);
			S0.a(new WDChaineU("0").getString());
			super.setLibelle("Titre");
			
			
			g0="";
			h0_2="";
			super.setCurseurSouris(0);
			
			
			p_2=0;
			
			setEtat(0);
			
			super.setPositionInitiale(18,17);
			
			super.setTailleInitiale(276,31);
			
			super.setPlan(0);
			
			TextStyleHelper.setHorizontalAlignment(X0, 0);
			TextStyleHelper.setVerticalAlignment(X0, 0);
			
			
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			
			super.setVisibleInitial(true);
			
			super.setAltitude(6);
			
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			
			super.setEllipse(0);
			
			G0=0;
			I0=0;
			f0_2=true;
			
			super.setStyleLibelle(2960685,super.creerPolice_GEN("Trebuchet MS",-8.0,0),3,0,2960685);
			
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1),0,0,0,0);
			
			super.setMiseABlancSiZero(true);
			
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		
		/**
		 * Aucun événement n'est écouté par le contrôle LIB_Titre.<br>
		 * 
		 */
		public void activerEcoute()
		{
		}
		
		
	}
	
	/**
	 * Classe représentant l'activité gérant la fenêtre WinDevMobileMessageBox.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		/**
		 * Constructeur par défaut.
		 * 
		 */
		public WDActiviteFenetre()
		{
			super();
		}
		
		/**
		 * Retourne la fenêtre WinDevMobileMessageBox du projet.
		 */
		@Override
		public WDFenetre getFenetre()
		{
			// Returns the instance held by the project instead of creating a new window.
			return GWDPibook.instance.mWD_WinDevMobileMessageBox;
		}
	}
}
