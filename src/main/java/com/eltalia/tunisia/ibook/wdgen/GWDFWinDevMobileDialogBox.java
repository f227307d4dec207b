/*
 * Builds a message-box window that the caller configures through one structured parameter holding
 * a title, a message, an optional input or switch field, a list of buttons, an icon type or image
 * and an optional delay. declarerGlobale stores that parameter in gParamDial, sets the layout
 * globals and then calls fWD_initDialogue. That procedure fills the fields, creates or labels one
 * button per entry, picks the icon, sizes the window from the measured text and finally places the
 * buttons in a row or a column. The globals (button count, total button width, margins, width
 * limits, stacking flags, button name prefix, input field name) are written by earlier steps and
 * read by later ones, so the call order inside fWD_initDialogue matters. Clicking a button closes
 * the window through fWD_fermeDialogue, which returns the button's note and copies the input back
 * into gParamDial.
 */
package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import app.bridge.ExpressionFunctions;
import app.bridge.FieldBase;
import app.bridge.ChampCloner;
import app.bridge.AppExit;
import app.bridge.BrowserNavigator;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWinDevMobileDialogBox extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Fixed window settings the framework queries: no title bar, not maximised, no automatic
	 * scroll bar, logical display units and an empty template name; the integer modes are returned
	 * as they stand.
	 */
	@Override
	public int getModeActionBar() {
	return 0;
	}
	@Override
	public int getModeBarreSysteme() {
	return 1;
	}
	@Override
	public int getModeContexteHF() {
	return 1;
	}
	@Override
	public boolean isMaximisee() {
	return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
	return false;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
	return false;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
	return false;
	}
	@Override
	public boolean isIgnoreModeNuit() {
	return false;
	}
	@Override
	public boolean isGabaritSombre() {
	return false;
	}
	@Override
	public boolean isUniteAffichageLogique() {
	return true;
	}
	@Override
	public String getNomGabarit() {
	return "";
	}
	/**
	 * Contructeur de la classe GWDFWinDevMobileDialogBox.
	 */
	public GWDFWinDevMobileDialogBox()
	{
		// Every global starts as the shared unallocated marker, and declarerGlobale replaces each
		// one with a typed value before fWD_initDialogue reads it.
		WDVarNonAllouee ref = WDVarNonAllouee.ref;
		vWD_gParamDial = ref;
		vWD_gnLargeurBtn = ref;
		vWD_gnNbBouton = ref;
		vWD_gnMargeBordBtn = ref;
		vWD_gnLargeurMinFen = ref;
		vWD_gnMargeinterBtnX = ref;
		vWD_gnMargeinterBtny = ref;
		vWD_gbEmpileSiDepasse = ref;
		vWD_gbBoutonEmpile = ref;
		vWD_gnLargeurMaxFen = ref;
		vWD_gsPrefixeBouton = ref;
		vWD_gsNomBoutonAnnulation = ref;
		vWD_gsChampSaisie = ref;
	}
	/**
	 * Renvoie le projet auquel appartient la fenêtre GWDFWinDevMobileDialogBox.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPibook.instance;
	}
	/**
	 * Renvoie l'ensemble WMFAA qui contient la fenêtre.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPibook.instance.mWD_WMFAA;
	}
	/**
	 * Le champ mWD_ICON_Question est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDICON_Question.
	 */
	public GWDICON_Question mWD_ICON_Question;

	/**
	 * Le champ mWD_ICON_INFORMATION est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDICON_INFORMATION.
	 */
	public GWDICON_INFORMATION mWD_ICON_INFORMATION;

	/**
	 * Le champ mWD_ICON_ERREUR est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDICON_ERREUR.
	 */
	public GWDICON_ERREUR mWD_ICON_ERREUR;

	/**
	 * Le champ mWD_LIB_INFO est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDLIB_INFO.
	 */
	public GWDLIB_INFO mWD_LIB_INFO;

	/**
	 * Le champ mWD_BTN_ESC est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDBTN_ESC.
	 */
	public GWDBTN_ESC mWD_BTN_ESC;

	/**
	 * Le champ mWD_ICONE est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDICONE.
	 */
	public GWDICONE mWD_ICONE;

	/**
	 * Le champ mWD_LIB_TITRE est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDLIB_TITRE.
	 */
	public GWDLIB_TITRE mWD_LIB_TITRE;

	/**
	 * Le champ mWD_SAI_1 est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDSAI_1.
	 */
	public GWDSAI_1 mWD_SAI_1;

	/**
	 * Le champ mWD_INT_1 est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDINT_1.
	 */
	public GWDINT_1 mWD_INT_1;

	/**
	 * Le champ mWD_BTN_1 est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDBTN_1.
	 */
	public GWDBTN_1 mWD_BTN_1;

	/**
	 * Le champ mWD_BTN_MOBILE_1 est une variable membre de la classe GWDFWinDevMobileDialogBox de type GWDBTN_MOBILE_1.
	 */
	public GWDBTN_MOBILE_1 mWD_BTN_MOBILE_1;

	/**
	 * Méthode d'initialisation des variables et champs globaux de la fenêtre.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param)
	{
		// After the base call, the first element of param becomes gParamDial when the array is
		// non-null and non-empty, otherwise gParamDial is null. That structure carries every key
		// the later procedures read: titre, message, saisie, tabBouton, boutonParDefaut,
		// boutonAnnulation, delaisAvantFermeture, type and image.
		super.declarerGlobale(param,1,1);
		// Renseignement de la variable globale gParamDial.
		vWD_gParamDial = (param != null ? param.length : 0) > 0 ? param[0] : null;
		this.ajouterVariableGlobale("gParamDial", vWD_gParamDial);
		// Ajout de la variable globale gnLargeurBtn.
		
		vWD_gnLargeurBtn = new fr.pcsoft.wdjava.core.types.WDEntier4();

		// gnLargeurBtn is rebuilt by fWD_afficherBoutons as the summed width of all buttons plus
		// the gaps between them, or as the widest single button when they are stacked.
		this.ajouterVariableGlobale("gnLargeurBtn", vWD_gnLargeurBtn);
		// Ajout de la variable globale gnNbBouton.
		
		vWD_gnNbBouton = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Default of one button; fWD_afficherBoutons overwrites it with the occurrence count of
		// tabBouton, and every later loop over buttons runs from 1 to this count.
		vWD_gnNbBouton.setValeur(1);
		this.ajouterVariableGlobale("gnNbBouton", vWD_gnNbBouton);
		// Ajout de la variable globale gnMargeBordBtn.
		
		vWD_gnMargeBordBtn = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Side margin around the buttons, lowered to 20 by fWD_initSiMobile in mobile mode.
		// fWD_redimensionnerFenetre adds it to the button width, while fWD_centrerBoutons on
		// Android and fWD_empileBoutons use half of it.
		vWD_gnMargeBordBtn.setValeur(100);
		this.ajouterVariableGlobale("gnMargeBordBtn", vWD_gnMargeBordBtn);
		// Ajout de la variable globale gnLargeurMinFen.
		
		vWD_gnLargeurMinFen = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Lower bound on the window width computed in fWD_redimensionnerFenetre.
		vWD_gnLargeurMinFen.setValeur(200);
		this.ajouterVariableGlobale("gnLargeurMinFen", vWD_gnLargeurMinFen);
		// Ajout de la variable globale gnMargeinterBtnX.
		
		vWD_gnMargeinterBtnX = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Horizontal gap between side-by-side buttons: 12 here, or 5 after fWD_initSiMobile in
		// mobile mode. It is also the slack subtracted from the maximum width in the stacking
		// test.
		vWD_gnMargeinterBtnX.setValeur(12);
		this.ajouterVariableGlobale("gnMargeinterBtnX", vWD_gnMargeinterBtnX);
		// Ajout de la variable globale gnMargeinterBtny.
		
		vWD_gnMargeinterBtny = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Vertical gap between stacked buttons, used both to place them and to grow the window
		// height.
		vWD_gnMargeinterBtny.setValeur(2);
		this.ajouterVariableGlobale("gnMargeinterBtny", vWD_gnMargeinterBtny);
		// Ajout de la variable globale gbEmpileSiDépasse.
		
		vWD_gbEmpileSiDepasse = new fr.pcsoft.wdjava.core.types.WDBooleen();
		// Stacking is off by default; fWD_initSiMobile is the only place that turns it on.
		vWD_gbEmpileSiDepasse.setValeur(false);
		this.ajouterVariableGlobale("gbEmpileSiD\u00e9passe", vWD_gbEmpileSiDepasse);
		// Ajout de la variable globale gbBoutonEmpile.
		
		vWD_gbBoutonEmpile = new fr.pcsoft.wdjava.core.types.WDBooleen();
		// Set by fWD_afficherBoutons when the button row is too wide. It then selects
		// fWD_empileBoutons over fWD_centrerBoutons and makes fWD_redimensionnerFenetre add one
		// row height per extra button.
		vWD_gbBoutonEmpile.setValeur(false);
		this.ajouterVariableGlobale("gbBoutonEmpile", vWD_gbBoutonEmpile);
		// Ajout de la variable globale gnLargeurMaxFen.
		
		vWD_gnLargeurMaxFen = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Upper bound on the window width. Outside Windows, fWD_initLargeurMaxFen lowers it to the
		// screen width minus the borders.
		vWD_gnLargeurMaxFen.setValeur(4000);
		this.ajouterVariableGlobale("gnLargeurMaxFen", vWD_gnLargeurMaxFen);
		// Ajout de la variable globale gsPrefixeBouton.
		
		vWD_gsPrefixeBouton = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// Button names are built as this prefix followed by a 1-based index. The same prefix must
		// therefore name the template button 1 and every clone made from it.
		vWD_gsPrefixeBouton.setValeur(WDContexte.compact(""));
		this.ajouterVariableGlobale("gsPrefixeBouton", vWD_gsPrefixeBouton);
		// Ajout de la variable globale gsNomBoutonAnnulation.
		
		vWD_gsNomBoutonAnnulation = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// The first cancel name is BTN_1's own name, so mWD_BTN_1 must already have been created
		// when this runs. fWD_afficherBoutons later replaces it with the prefix plus
		// gParamDial.boutonAnnulation.
		vWD_gsNomBoutonAnnulation.setValeur(mWD_BTN_1.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM));
		this.ajouterVariableGlobale("gsNomBoutonAnnulation", vWD_gsNomBoutonAnnulation);
		// Ajout de la variable globale gsChampSaisie.
		
		vWD_gsChampSaisie = new fr.pcsoft.wdjava.core.types.WDChaineU();

		// gsChampSaisie holds the full name of the visible input or switch field, set by
		// fWD_initChampSaisieOuInterrupteur. While it stays empty, fWD_fermeDialogue copies
		// nothing back and focus goes to the default button.
		this.ajouterVariableGlobale("gsChampSaisie", vWD_gsChampSaisie);
		// fin des variables globales
		fWD_initDialogue();
	}
	/**
	 * Initialisation de la fenêtre GWDFWinDevMobileDialogBox.
	 */
	@Override
	public void initialiserObjet()
	{
		// Two layouts are declared. Here and in several fields, appliquerAgencement maps layout
		// index 0 or 1 to its own sizes, positions and visibility.
		this.declarerAgencement(16,249,92,0,0,96,2);
		this.declarerAgencement(0,247,173,320,568,160,2);
		super.setQuid(3307083861171831426L);
		super.setChecksum("");
		i_3 = "WinDevMobileDialogBox";
			e_3 = 1;
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0,0);

		// The layout is applied before the child fields are initialised, so the window has its
		// initial size when they are set up.
		setAgencementEnEdition(1);
		appliquerAgencement(getIndexAgencement());

		// Placeholder title; fWD_initDialogue replaces it with gParamDial.titre through
		// PROP_TITRE.
		super.setTitre("<Titre>");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		Z0 = 5;
		r_2 = false;
		L1 = 0;

		super.setImageFond("", 1, 0, 1);

		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each child field is initialised and then registered in the window's field table under
		// its name string. creerChamps must have created all of them first, because these calls
		// dereference every member.
		mWD_ICON_Question.initialiserObjet();
		t1.a("ICON_Question",mWD_ICON_Question);
		mWD_ICON_INFORMATION.initialiserObjet();
		t1.a("ICON_INFORMATION",mWD_ICON_INFORMATION);
		mWD_ICON_ERREUR.initialiserObjet();
		t1.a("ICON_ERREUR",mWD_ICON_ERREUR);
		mWD_LIB_INFO.initialiserObjet();
		t1.a("LIB_INFO",mWD_LIB_INFO);
		mWD_BTN_ESC.initialiserObjet();
		t1.a("",mWD_BTN_ESC);
		mWD_ICONE.initialiserObjet();
		t1.a("ICONE",mWD_ICONE);
		mWD_LIB_TITRE.initialiserObjet();
		t1.a("LIB_TITRE",mWD_LIB_TITRE);
		mWD_SAI_1.initialiserObjet();
		t1.a("",mWD_SAI_1);
		mWD_INT_1.initialiserObjet();
		t1.a("INT_1",mWD_INT_1);
		mWD_BTN_1.initialiserObjet();
		t1.a("BTN_1",mWD_BTN_1);
		mWD_BTN_MOBILE_1.initialiserObjet();
		t1.a("BTN_MOBILE_1",mWD_BTN_MOBILE_1);
		super.terminerInitialisation();
	}
	public void activerEcoute() { }
	@Override
	public void appliquerAgencement(int ind) {
		// Only layouts 0 and 1 are handled; any other index leaves the initial size untouched.
		switch(ind){
			case 0:
			super.setTailleInitiale(249,92);
			break;
			case 1:
			super.setTailleInitiale(247,173);
			break;
		}
	}
	@Override
	public void creerChamps() {
		// Creates the eleven field objects that initialiserObjet, declarerGlobale and the local
		// procedures dereference; nothing else in this class assigns these members.
		mWD_ICON_Question = new GWDICON_Question();
		mWD_ICON_INFORMATION = new GWDICON_INFORMATION();
		mWD_ICON_ERREUR = new GWDICON_ERREUR();
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_BTN_ESC = new GWDBTN_ESC();
		mWD_ICONE = new GWDICONE();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_SAI_1 = new GWDSAI_1();
		mWD_INT_1 = new GWDINT_1();
		mWD_BTN_1 = new GWDBTN_1();
		mWD_BTN_MOBILE_1 = new GWDBTN_MOBILE_1();
	}
	/**
	 * Le champ vWD_gParamDial est une variable membre de la classe GWDFWinDevMobileDialogBox.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gParamDial;

	/**
	 * Le champ vWD_gnLargeurBtn est une variable membre de la classe GWDFWinDevMobileDialogBox de type Entier4.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnLargeurBtn;

	/**
	 * Le champ vWD_gnNbBouton est une variable membre de la classe GWDFWinDevMobileDialogBox de type Entier4.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnNbBouton;

	/**
	 * Le champ vWD_gnMargeBordBtn est une variable membre de la classe GWDFWinDevMobileDialogBox de type Entier4.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnMargeBordBtn;

	/**
	 * Le champ vWD_gnLargeurMinFen est une variable membre de la classe GWDFWinDevMobileDialogBox de type Entier4.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnLargeurMinFen;

	/**
	 * Le champ vWD_gnMargeinterBtnX est une variable membre de la classe GWDFWinDevMobileDialogBox de type Entier4.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnMargeinterBtnX;

	/**
	 * Le champ vWD_gnMargeinterBtny est une variable membre de la classe GWDFWinDevMobileDialogBox de type Entier4.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnMargeinterBtny;

	/**
	 * Le champ vWD_gbEmpileSiDepasse est une variable membre de la classe GWDFWinDevMobileDialogBox de type Booleen.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gbEmpileSiDepasse;

	/**
	 * Le champ vWD_gbBoutonEmpile est une variable membre de la classe GWDFWinDevMobileDialogBox de type Booleen.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gbBoutonEmpile;

	/**
	 * Le champ vWD_gnLargeurMaxFen est une variable membre de la classe GWDFWinDevMobileDialogBox de type Entier4.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnLargeurMaxFen;

	/**
	 * Le champ vWD_gsPrefixeBouton est une variable membre de la classe GWDFWinDevMobileDialogBox de type Chaine.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsPrefixeBouton;

	/**
	 * Le champ vWD_gsNomBoutonAnnulation est une variable membre de la classe GWDFWinDevMobileDialogBox de type Chaine.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsNomBoutonAnnulation;

	/**
	 * Le champ vWD_gsChampSaisie est une variable membre de la classe GWDFWinDevMobileDialogBox de type Chaine.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsChampSaisie;

	/**
	 * _bModeMobile est une fonction locale de la fenêtre.<br>
	 * @return (booléen) <i>(en sortie  (variable de retour))</i>.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD__bModeMobile()
	{
		// Every local procedure starts with initExecProcLocale and ends with finExecProcLocale in
		// a finally block, so the pair stays matched on early returns and exceptions.
		initExecProcLocale("_bModeMobile");
		try
		{
			// True on iOS, Android or Universal Windows; the two constant false terms never change
			// the result. Callers evaluate this again at each use instead of storing it.
			if (AppExit.isIOS().getBoolean()||AppExit.isAndroid().getBoolean()||new WDBooleen(false).getBoolean()||new WDBooleen(false).getBoolean()||AppExit.isUniversalWindows().getBoolean()) {
				return new WDBooleen(true);
			} else {
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * AdapteLargeurSaisie est une procédure locale de la fenêtre.<br>
	 */
	public void fWD_adapteLargeurSaisie()
	{
		// Called only from fWD_redimensionnerFenetre when saisie.adapteLargeur is true, after that
		// procedure has already set the field width from the window width, so the width computed
		// here replaces it.
		initExecProcLocale("AdapteLargeurSaisie");
		try
		{
			// Variable: nLargeurSaisie
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurSaisie = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nLargeurTexte
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurTexte = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nNbPixByCar
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nNbPixByCar = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nMargeSaisie
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nMargeSaisie = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Base text width of SAI_1 from FieldBase.textWidth; it is multiplied below by a
			// per-character count.
			vWD_nLargeurTexte.setValeur(FieldBase.textWidth(mWD_SAI_1,"",0));
			// For input type 0 the multiplier is the field's PROP_TAILLE. A size of zero returns
			// early and keeps the width set by fWD_redimensionnerFenetre.
			if(mWD_SAI_1.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE).opEgal(0))
			{
				vWD_nNbPixByCar.setValeur(mWD_SAI_1.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TAILLE));
				if(vWD_nNbPixByCar.opEgal(0))
				{
					//retour
					return ;
				}
			}
			else
			{
				// Other input types take the multiplier from the length of the input mask.
				vWD_nNbPixByCar.setValeur(ExpressionFunctions.length(mWD_SAI_1.getProp(EWDPropriete.PROP_MASQUESAISIE)));
			}
			// For types 1 to 4 the base width is measured again with the same call before it is
			// used.
			if(fWD__bEstNumriqueOuDateOuHeure(mWD_SAI_1.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE)).getBoolean())
			{
				vWD_nLargeurTexte.setValeur(FieldBase.textWidth(mWD_SAI_1,"",0));
			}
			vWD_nMargeSaisie.setValeur(8);
			// Width = multiplier × base width + 8 margin; e.g. a size of 10 and a base width of 7
			// give 10 × 7 + 8 = 78.
			vWD_nLargeurSaisie.setValeur(vWD_nNbPixByCar.opMult(vWD_nLargeurTexte).opPlus(vWD_nMargeSaisie));
			mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,vWD_nLargeurSaisie);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * __bBitPresent est une fonction locale de la fenêtre.<br>
	 * @param param_nTotal (entier) <i>(en entrée )</i>.
	 * @param param_nBit (entier) <i>(en entrée )</i>.
	 * @return (booléen) <i>(en sortie  (variable de retour))</i>.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD___bBitPresent(fr.pcsoft.wdjava.core.WDObjet param_nTotal, fr.pcsoft.wdjava.core.WDObjet param_nBit)
	{
		// Returns true when nTotal equals nBit or when their bitwise AND is non-zero. Because
		// equality is tested first, nTotal = nBit = 0 gives true although 0 AND 0 is 0. Example:
		// nTotal 48 with nBit 32 gives 48 AND 32 = 32, so true; with nBit 64 it gives 0, so false.
		initExecProcLocale("__bBitPresent");
		try
		{
			// Variable: nRetour
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nRetour = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nTotal ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nTotal = WDParametre.traiterParametre(param_nTotal, 1, false, 8);
			// Variable: nBit ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nBit = WDParametre.traiterParametre(param_nBit, 2, false, 8);
			if(vWD_nTotal.opEgal(vWD_nBit))
			{
				//retour [true]
				return new WDBooleen(true);
			}
			vWD_nRetour.setValeur(vWD_nTotal.opEtBinaire(vWD_nBit));
			return new WDBooleen(vWD_nRetour.opDiff(0));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * _bEstNumriqueOuDateOuHeure est une fonction locale de la fenêtre.<br>
	 * @param param_nType (entier) <i>(en entrée )</i>.
	 * @return (booléen) <i>(en sortie  (variable de retour))</i>.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD__bEstNumriqueOuDateOuHeure(fr.pcsoft.wdjava.core.WDObjet param_nType)
	{
		// True only for type codes 1, 2, 3 and 4; every other code, including 0 and the switch
		// type 5, gives false. fWD_adapteLargeurSaisie uses it to re-measure, and
		// fWD_initChampSaisieOuInterrupteur uses it to set the alignment.
		initExecProcLocale("_bEstNumriqueOuDateOuHeure");
		try
		{
			// Variable: nType ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nType = WDParametre.traiterParametre(param_nType, 1, true, 8);
			if(vWD_nType.opEgal(1)||vWD_nType.opEgal(4)||vWD_nType.opEgal(2)||vWD_nType.opEgal(3))
			{
				//retour [true]
				return new WDBooleen(true);
			}
			//retour [false]
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * AfficherBoutons est une procédure locale de la fenêtre.<br>
	 * @param vWD_sTabBouton (tableau de structures) <i>(en entrée )</i>.
	 * @param param_nBoutonParDefaut (entier) <i>(en entrée )</i>.
	 * @param param_nBoutonAnnulation (entier) <i>(en entrée )</i>.
	 * @param param_nDelai (entier) <i>(en entrée )</i>.
	 */
	public void fWD_afficherBoutons(fr.pcsoft.wdjava.core.WDObjet vWD_sTabBouton, fr.pcsoft.wdjava.core.WDObjet param_nBoutonParDefaut, fr.pcsoft.wdjava.core.WDObjet param_nBoutonAnnulation, fr.pcsoft.wdjava.core.WDObjet param_nDelai)
	{
		// Labels one button per tabBouton entry, cloning buttons as needed. It then computes
		// gnLargeurBtn, the cancel name and gbBoutonEmpile, which fWD_redimensionnerFenetre,
		// fWD_centrerBoutons and fWD_empileBoutons read afterwards.
		initExecProcLocale("AfficherBoutons");
		try
		{
			// Variable: nBoutonParDefaut ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nBoutonParDefaut = WDParametre.traiterParametre(param_nBoutonParDefaut, 2, true, 8);
			// Paramètre nBoutonAnnulation ( en entrée )
			WDParametre.traiterParametre(param_nBoutonAnnulation, 3, true, 8);
			// Variable: nDelai ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nDelai = WDParametre.traiterParametre(param_nDelai, 4, true, 8);
			// Variable: i
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: sNomBtn
			fr.pcsoft.wdjava.core.types.WDChaine vWD_sNomBtn = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// Variable: nLargeurMaxBtn
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurMaxBtn = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nNbCarTotMax
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nNbCarTotMax = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// The width totals restart from zero, so a second call does not add to the previous
			// result.
			vWD_gnLargeurBtn.setValeur(0);
			vWD_nLargeurMaxBtn.setValeur(0);
			vWD_nNbCarTotMax.setValeur(1);
			// The button count is the array's occurrence count. With zero entries the loop does
			// not run and the total becomes 0 + (0 − 1) × 12 = −12.
			vWD_gnNbBouton.setValeur(vWD_sTabBouton.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE));
			// A positive delay requires a default button, so a default of 0 or less becomes button
			// 1.
			if(vWD_nDelai.opSup(0)&&vWD_nBoutonParDefaut.opInfEgal(0))
			{
				vWD_nBoutonParDefaut.setValeur(1);
			}
			// Indexes are 1-based, matching both the array and the numeric suffix of button names.
			for(vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_gnNbBouton); vWD_i.opInc())
			{
				// Variable: sLibelle
				WDChaine vWD_sLibelle = new WDChaineU();
				vWD_sLibelle.setValeur(vWD_sTabBouton.get(vWD_i).get("lib"));
				vWD_sNomBtn.setValeur(vWD_gsPrefixeBouton.opPlus(vWD_i));
				// Button 1 must already exist in the window. Each later button that is missing is
				// cloned from prefix + "1", so it inherits button 1's style and click code.
				if(vWD_i.opSup(1)&&!FieldBase.fieldExists(vWD_sNomBtn.getString()).getBoolean())
				{
					ChampCloner.cloneField(vWD_gsPrefixeBouton.opPlus("1"),vWD_sNomBtn.getString());
				}
				// Tab order follows the array index.
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NUMTAB,vWD_i);
				// In mobile mode every '&' is removed from the label; elsewhere the label is kept
				// as given.
				if(fWD__bModeMobile().getBoolean())
				{
					vWD_sLibelle.setValeur(ExpressionFunctions.replace(vWD_sLibelle,new WDChaineU("&"),new WDChaineU("")));
				}
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE,vWD_sLibelle);
				// Variable: nNote
				WDEntier4 vWD_nNote = new WDEntier4();
				// A button's note is its index unless the entry has a val, which then replaces it.
				// fWD_fermeDialogue returns this note when the button is clicked; e.g. three
				// entries without val get notes 1, 2 and 3.
				vWD_nNote.setValeur(vWD_i);
				if(vWD_sTabBouton.get(vWD_i).get("val").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_EXISTE).getBoolean())
				{
					vWD_nNote.setValeur(vWD_sTabBouton.get(vWD_i).get("val"));
				}
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE,vWD_nNote);
				// Variable: sLibelleAffiche
				WDChaine vWD_sLibelleAffiche = new WDChaineU();
				vWD_sLibelleAffiche.setValeur(vWD_nDelai.opSup(0)&&vWD_i.opEgal(vWD_nBoutonParDefaut)?WDIndirection.get(vWD_sNomBtn.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE).opPlus(" (").opPlus(ExpressionFunctions.formatNumber(vWD_nDelai,"")).opPlus(WDContexte.compact("")):WDIndirection.get(vWD_sNomBtn.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE));
				// Variable: nLargeurMin
				WDEntier4 vWD_nLargeurMin = new WDEntier4();
				vWD_nLargeurMin.setValeur(80);
				// Variable: nMargeInterne
				WDEntier4 vWD_nMargeInterne = new WDEntier4();
				vWD_nMargeInterne.setValeur(new WDEntier4(2).opMult(vWD_gnMargeinterBtnX));
				// Variable: nLargeurBouton
				WDEntier4 vWD_nLargeurBouton = new WDEntier4();
				vWD_nLargeurBouton.setValeur(ExpressionFunctions.maxOf(new WDObjet[]{}));
				// Tracks the widest single button, which becomes the common width if the buttons
				// end up stacked.
				if(vWD_nLargeurBouton.opSup(vWD_nLargeurMaxBtn))
				{
					vWD_nLargeurMaxBtn.setValeur(vWD_nLargeurBouton);
				}
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,vWD_nLargeurBouton);
				// The total adds the width read back from the button rather than the local value.
				vWD_gnLargeurBtn.setValeur(vWD_gnLargeurBtn.opPlus(WDIndirection.get(vWD_sNomBtn.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)));
			}
			// The window's return value is preset to gParamDial.boutonAnnulation, and the cancel
			// button name is built from that same index; the cancel index used here comes from
			// gParamDial.
			WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE,vWD_gParamDial.get("boutonAnnulation"));
			vWD_gsNomBoutonAnnulation.setValeur(vWD_gsPrefixeBouton.opPlus(vWD_gParamDial.get("boutonAnnulation")));
			// One gap is added per adjacent pair: three 80-wide buttons with a gap of 12 give 240
			// + 2 × 12 = 264.
			vWD_gnLargeurBtn.setValeur(vWD_gnLargeurBtn.opPlus(vWD_gnNbBouton.opMoins(1).opMult(vWD_gnMargeinterBtnX)));
			// When stacking is allowed and the row reaches the maximum width minus one gap, the
			// layout width drops to the widest single button and stacking is switched on. Example:
			// with gnLargeurMaxFen 344 and a gap of 5, any total of 339 or more stacks.
			if(vWD_gbEmpileSiDepasse.getBoolean()&&vWD_gnLargeurBtn.opSupEgal(vWD_gnLargeurMaxFen.opMoins(vWD_gnMargeinterBtnX)))
			{
				vWD_gnLargeurBtn.setValeur(vWD_nLargeurMaxBtn);
				vWD_gbBoutonEmpile.setValeur(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * AfficherImage est une procédure locale de la fenêtre.<br>
	 * @param param_nTypeIcone (entier) <i>(en entrée )</i>.
	 * @param param_sImgIcone (image) <i>(en entrée )</i>.
	 */
	public void fWD_afficherImage(fr.pcsoft.wdjava.core.WDObjet param_nTypeIcone, fr.pcsoft.wdjava.core.WDObjet param_sImgIcone)
	{
		// A non-zero nTypeIcone selects one of the three template icons by its bits and ignores
		// sImgIcone; a zero type shows sImgIcone instead.
		initExecProcLocale("AfficherImage");
		try
		{
			// Variable: nTypeIcone ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nTypeIcone = WDParametre.traiterParametre(param_nTypeIcone, 1, true, 8);
			// Variable: sImgIcone ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_sImgIcone = WDParametre.traiterParametre(param_sImgIcone, 2, true, 16);
			if(vWD_nTypeIcone.opDiff(0))
			{
				// On Universal Windows and Android the icon is hidden, and the title moves left
				// and widens by the icon's width to take its place. If the title is then empty, it
				// is hidden too and the message moves up by the title's height.
				if(AppExit.isUniversalWindows().getBoolean()||AppExit.isAndroid().getBoolean())
				{
					mWD_ICONE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
					mWD_LIB_TITRE.opDecProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,mWD_ICONE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR));
					mWD_LIB_TITRE.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,mWD_ICONE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR));
					if(mWD_LIB_TITRE.opEgal(""))
					{
						mWD_LIB_TITRE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
						mWD_LIB_INFO.opDecProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,mWD_LIB_TITRE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR));
					}
				}
				// The tests run in priority order: bits 32 and 16 together give the error icon, 32
				// alone the question icon, and 64 the information icon. Example: 48 contains both
				// 32 and 16 and shows the error icon; a type with none of these bits leaves ICONE
				// as it was.
				if(fWD___bBitPresent(vWD_nTypeIcone,new WDEntier4(32)).getBoolean()&&fWD___bBitPresent(vWD_nTypeIcone,new WDEntier4(16)).getBoolean())
				{
					mWD_ICONE.setValeur(mWD_ICON_ERREUR);
				}
				else
				{
					if(fWD___bBitPresent(vWD_nTypeIcone,new WDEntier4(32)).getBoolean())
					{
						mWD_ICONE.setValeur(mWD_ICON_Question);
					}
					else
					{
						if(fWD___bBitPresent(vWD_nTypeIcone,new WDEntier4(64)).getBoolean())
						{
							mWD_ICONE.setValeur(mWD_ICON_INFORMATION);
						}
					}
				}
				//retour
				return ;
			}
			// Reached only when nTypeIcone is 0.
			mWD_ICONE.setValeur(vWD_sImgIcone);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * CalculeMeilleureDimensionTexte est une procédure locale de la fenêtre.<br>
	 * @param param_nLargeur (entier) <i>(en entrée )</i>.
	 * @param param_nHauteur (entier) <i>(en entrée )</i>.
	 * @param param_sTexte (Chaîne) <i>(en entrée )</i>.
	 */
	public void fWD_calculeMeilleureDimensionTexte(fr.pcsoft.wdjava.core.WDObjet param_nLargeur, fr.pcsoft.wdjava.core.WDObjet param_nHauteur, fr.pcsoft.wdjava.core.WDObjet param_sTexte)
	{
		// Searches for a text box shape that is not too wide for the message, using LIB_INFO as
		// the measuring field. The procedure's only outputs are the values written to nLargeur and
		// nHauteur; LIB_INFO's own size is saved here and restored at the end.
		initExecProcLocale("CalculeMeilleureDimensionTexte");
		try
		{
			// Variable: nLargeurDepart
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurDepart = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nHauteurDepart
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nHauteurDepart = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nLargeurEssai
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurEssai = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nHauteurEssai
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nHauteurEssai = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nhw
			fr.pcsoft.wdjava.core.types.WDNumerique vWD_nhw = new fr.pcsoft.wdjava.core.types.WDNumerique(6);
			// Variable: i
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nLargeur ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nLargeur = WDParametre.traiterParametre(param_nLargeur, 1, false, 8);
			// Variable: nHauteur ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nHauteur = WDParametre.traiterParametre(param_nHauteur, 2, false, 8);
			// Variable: sTexte ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_sTexte = WDParametre.traiterParametre(param_sTexte, 3, false, 16);
			vWD_nLargeurDepart.setValeur(mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR));
			vWD_nHauteurDepart.setValeur(mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR));
			// A 1000-wide field gives the first, widest measurement; 40 is added to the measured
			// width and 20 to the height.
			mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,1000);
			vWD_nLargeurEssai.setValeur(FieldBase.textWidth(mWD_LIB_INFO,vWD_sTexte.getString(),1).opPlus(40));
			vWD_nHauteurEssai.setValeur(FieldBase.textHeight(mWD_LIB_INFO,vWD_sTexte.getString(),1).opPlus(20));
			vWD_nLargeur.setValeur(vWD_nLargeurEssai);
			vWD_nHauteur.setValeur(vWD_nHauteurEssai);
			// The loop runs while width / height is above 2, and at most 10 times.
			vWD_nhw.setValeur(vWD_nLargeur.opDiv(vWD_nHauteur));
			for(vWD_i.setValeur(0); (vWD_nhw.opSup(2)&&vWD_i.opInf(10)); vWD_i.opInc())
			{
				// Each try narrows the field by 100, or by 50 once the current width is 100 or
				// less.
				if(vWD_nLargeur.opSup(100))
				{
					mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,vWD_nLargeur.opMoins(100));
				}
				else
				{
					mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,vWD_nLargeur.opMoins(50));
				}
				vWD_nLargeurEssai.setValeur(FieldBase.textWidth(mWD_LIB_INFO,vWD_sTexte.getString(),1).opPlus(40));
				vWD_nHauteurEssai.setValeur(FieldBase.textHeight(mWD_LIB_INFO,vWD_sTexte.getString(),1).opPlus(20));
				vWD_nhw.setValeur(vWD_nLargeurEssai.opDiv(vWD_nHauteurEssai));
				// A try that drops below a 1.4 ratio, or leaves the width unchanged, stops the
				// search without being kept; any other try becomes the current result. Example:
				// 540 × 60 (ratio 9) narrows to 440; if that measures 460 × 80 (ratio 5.75) it is
				// kept, and the next try uses 360.
				if((vWD_nhw.opInf(1.4))||vWD_nLargeur.opEgal(vWD_nLargeurEssai))
				{
					break;
				}
				vWD_nLargeur.setValeur(vWD_nLargeurEssai);
				vWD_nHauteur.setValeur(vWD_nHauteurEssai);
			}
			// The restore runs after the loop on every path, including a break.
			mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,vWD_nLargeurDepart);
			mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,vWD_nHauteurDepart);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * CentrerBoutons est une procédure locale de la fenêtre.<br>
	 */
	public void fWD_centrerBoutons()
	{
		// Lays the buttons out in one row from gnLargeurBtn and the window's current size, so it
		// must run after fWD_redimensionnerFenetre.
		initExecProcLocale("CentrerBoutons");
		try
		{
			// Variable: nX
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nX = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nEcart
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nEcart = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nY
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nY = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: i
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_nX.setValeur(0);
			vWD_nEcart.setValeur(5);
			// The row's Y is the window height minus BTN_1's height minus a 5-unit gap.
			vWD_nY.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opMoins(mWD_BTN_1.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)).opMoins(vWD_nEcart));
			// The row is centred: a 400-wide window and a 264-wide row start at (400 − 264) / 2 =
			// 68.
			vWD_nX.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR).opMoins(vWD_gnLargeurBtn).opDiv(2));
			// On Android the row is pushed right instead, leaving half the side margin: 400 − 264
			// − 20 / 2 = 126.
			if(AppExit.isAndroid().getBoolean())
			{
				vWD_nX.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR).opMoins(vWD_gnLargeurBtn).opMoins(vWD_gnMargeBordBtn.opDiv(2)));
			}
			for(vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_gnNbBouton); vWD_i.opInc())
			{
				WDChaine vWD_sNomBtn = new fr.pcsoft.wdjava.core.types.WDChaineU();
				vWD_sNomBtn.setValeur(vWD_gsPrefixeBouton.opPlus(vWD_i));
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,vWD_nX);
				// Y is set only in mobile mode; elsewhere the buttons keep their current Y.
				if(fWD__bModeMobile().getBoolean())
				{
					WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_nY);
				}
				// Each next button starts after the previous button's width plus the horizontal
				// gap.
				vWD_nX.setValeur(vWD_nX.opPlus(WDIndirection.get(vWD_sNomBtn.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR).opPlus(vWD_gnMargeinterBtnX)));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * EmpileBoutons est une procédure locale de la fenêtre.<br>
	 */
	public void fWD_empileBoutons()
	{
		// Stacks the buttons in one centred column at the common width gnLargeurBtn, which
		// fWD_afficherBoutons set to the widest button, starting high enough for every row to fit
		// above half the side margin.
		initExecProcLocale("EmpileBoutons");
		try
		{
			// Variable: nX
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nX = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nY
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nY = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: i
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_nX.setValeur(0);
			// Start Y = window height − (button 1 height + vertical gap) × count. Example: height
			// 300, button 41, gap 2 and three buttons give 300 − 43 × 3 = 171; the next line
			// subtracts 20 / 2 for 161.
			vWD_nY.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opMoins(WDIndirection.get(vWD_gsPrefixeBouton.opPlus("1").getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnMargeinterBtny).opMult(vWD_gnNbBouton)));
			vWD_nY.setValeur(vWD_nY.opMoins(vWD_gnMargeBordBtn.opDiv(2)));
			vWD_nX.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR).opMoins(vWD_gnLargeurBtn).opDiv(2));
			for(vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_gnNbBouton); vWD_i.opInc())
			{
				WDChaine vWD_sNomBtn = new fr.pcsoft.wdjava.core.types.WDChaineU();
				vWD_sNomBtn.setValeur(vWD_gsPrefixeBouton.opPlus(vWD_i));
				// Every button gets the same X, anchoring 0 and the common width; Y then advances
				// by the button's own height plus the vertical gap.
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,vWD_nX);
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_nY);
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANCRAGE,0);
				WDIndirection.get(vWD_sNomBtn.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,vWD_gnLargeurBtn);
				vWD_nY.setValeur(vWD_nY.opPlus(WDIndirection.get(vWD_sNomBtn.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnMargeinterBtny)));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * FermeDialogue est une procédure locale de la fenêtre.<br>
	 * @param param_nNote (entier) <i>(en entrée )</i>.
	 */
	public void fWD_fermeDialogue(fr.pcsoft.wdjava.core.WDObjet param_nNote)
	{
		// Runs from the click of BTN_1, BTN_MOBILE_1 or any clone, with the clicked button's note
		// as nNote.
		initExecProcLocale("FermeDialogue");
		try
		{
			// Variable: nNote ( en entrée )
			final fr.pcsoft.wdjava.core.WDObjet vWD_nNote = WDParametre.traiterParametre(param_nNote, 1, true, 8);
			// The input is copied back into gParamDial.saisie.valeur only when that member exists
			// and a field name was stored; the field is reached by indirection through its full
			// name.
			if((vWD_gParamDial.get("saisie").get("valeur").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_EXISTE).getBoolean()&&vWD_gsChampSaisie.opDiff("")))
			{
				vWD_gParamDial.get("saisie").get("valeur").setValeur(WDIndirection.get(vWD_gsChampSaisie.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR));
			}
			// Closing returns nNote as the window's result, replacing the boutonAnnulation value
			// preset by fWD_afficherBoutons.
			BrowserNavigator.closeWindow(new WDChaineU(""),vWD_nNote);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * InitChampSaisieOuInterrupteur est une procédure locale de la fenêtre.<br>
	 * @param vWD_sSaisie (structure de données) <i>(en entrée )</i>.
	 */
	public void fWD_initChampSaisieOuInterrupteur(fr.pcsoft.wdjava.core.WDObjet vWD_sSaisie)
	{
		// Shows at most one of the two initially hidden controls. It stores that control's full
		// name, window name + "." + field name, in gsChampSaisie so that later steps can reach it
		// by indirection.
		initExecProcLocale("InitChampSaisieOuInterrupteur");
		try
		{
			// Variable: sChaine
			fr.pcsoft.wdjava.core.types.WDChaine vWD_sChaine = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// Without a type there is no input: both controls stay hidden and gsChampSaisie stays
			// empty.
			if(!vWD_sSaisie.get("type").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_EXISTE).getBoolean())
			{
				//retour
				return ;
			}
			// Type 5 uses the INT_1 switch: option 1 gets libelleOptionnel as its label, the
			// switch gets valeur, and all the text-field settings below are skipped.
			if(vWD_sSaisie.get("type").opEgal(5))
			{
				mWD_INT_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				vWD_gsChampSaisie.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opPlus(".").opPlus(mWD_INT_1.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)));
				mWD_INT_1.get(1).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE,vWD_sSaisie.get("libelleOptionnel"));
				mWD_INT_1.setValeur(vWD_sSaisie.get("valeur"));
				//retour
				return ;
			}
			else
			{
				// Any other type uses SAI_1, and the type becomes its input type.
				vWD_gsChampSaisie.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opPlus(".").opPlus(mWD_SAI_1.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)));
				mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE,vWD_sSaisie.get("type"));
			}
			// Mask, stored format, password flag and maximum size are each applied only when that
			// member exists in the structure.
			if(vWD_sSaisie.get("masqueSaisie").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_EXISTE).getBoolean())
			{
				mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MASQUESAISIE,vWD_sSaisie.get("masqueSaisie"));
			}
			if(vWD_sSaisie.get("formatMemorise").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_EXISTE).getBoolean())
			{
				mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FORMATMEMORISE,vWD_sSaisie.get("formatMemorise"));
			}
			if(vWD_sSaisie.get("").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_EXISTE).getBoolean())
			{
				mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MOTDEPASSE,vWD_sSaisie.get(""));
			}
			if(vWD_sSaisie.get("tailleSaisie").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_EXISTE).getBoolean())
			{
				mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TAILLE,vWD_sSaisie.get("tailleSaisie"));
			}
			// Types 1 to 4 get horizontal alignment 2.
			if(fWD__bEstNumriqueOuDateOuHeure(vWD_sSaisie.get("type")).getBoolean())
			{
				mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CADRAGEHORIZONTAL,2);
			}
			// The value passes through a string variable, so the multi-line test and the final
			// assignment both use its string form.
			vWD_sChaine.setValeur(vWD_sSaisie.get("valeur"));
			// A type 0 value containing CR LF makes the field multi-line and sizes it to the whole
			// text.
			if(vWD_sSaisie.get("type").opEgal(0)&&ExpressionFunctions.position(vWD_sChaine,new WDChaineU("\r\n")).opSup(0))
			{
				WDIndirection.get(vWD_gsChampSaisie.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MULTILIGNE,true);
				WDIndirection.get(vWD_gsChampSaisie.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,FieldBase.textWidth(mWD_SAI_1,vWD_sChaine.getString(),1));
				WDIndirection.get(vWD_gsChampSaisie.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,FieldBase.textHeight(mWD_SAI_1,vWD_sChaine.getString(),1));
			}
			// In mobile mode the field takes the message label's font size.
			if(fWD__bModeMobile().getBoolean())
			{
				mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICETAILLE,mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICETAILLE));
			}
			// The field is shown only after all its settings are applied, and it receives its
			// value last.
			mWD_SAI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
			mWD_SAI_1.setValeur(vWD_sChaine);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * InitDialogue est une procédure locale de la fenêtre.<br>
	 */
	public void fWD_initDialogue()
	{
		// Mobile settings and the width cap come first because the button and sizing steps read
		// the margins, prefix, stacking flag and gnLargeurMaxFen. Buttons and image are set before
		// the window is sized, and the buttons are positioned last against the final size.
		initExecProcLocale("InitDialogue");
		try
		{
			fWD_initSiMobile();
			// Display mode 1 is set only on Windows; fWD_redimensionnerFenetre tests this mode to
			// choose which label measures the title.
			if(AppExit.isWindows().getBoolean())
			{
				FieldBase.setDisplayMode(1);
			}
			fWD_initLargeurMaxFen();
			// The title goes to both the window and LIB_TITRE; fWD_redimensionnerFenetre measures
			// the window's title.
			WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE,vWD_gParamDial.get("titre"));
			mWD_LIB_TITRE.setValeur(vWD_gParamDial.get("titre"));
			mWD_LIB_INFO.setValeur(vWD_gParamDial.get("message"));
			fWD_initChampSaisieOuInterrupteur(vWD_gParamDial.get("saisie"));
			fWD_afficherBoutons(vWD_gParamDial.get("tabBouton"),vWD_gParamDial.get("boutonParDefaut"),vWD_gParamDial.get("boutonAnnulation"),vWD_gParamDial.get("delaisAvantFermeture"));
			fWD_afficherImage(vWD_gParamDial.get("type"),vWD_gParamDial.get("image"));
			fWD_redimensionnerFenetre(vWD_gParamDial.get("message"));
			// gbBoutonEmpile, set by fWD_afficherBoutons, chooses a column or a row.
			if(vWD_gbBoutonEmpile.getBoolean())
			{
				fWD_empileBoutons();
			}
			else
			{
				fWD_centrerBoutons();
			}
			// Focus goes to the input field when one exists, otherwise to the button named prefix
			// + boutonParDefaut.
			FieldBase.giveFocus((FieldBase.fieldExists(vWD_gsChampSaisie.getString()).getBoolean()?vWD_gsChampSaisie:vWD_gsPrefixeBouton.opPlus(vWD_gParamDial.get("boutonParDefaut"))));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * InitLargeurMaxFen est une procédure locale de la fenêtre.<br>
	 */
	public void fWD_initLargeurMaxFen()
	{
		initExecProcLocale("InitLargeurMaxFen");
		try
		{
			// Variable: nBordureRessairGauche
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nBordureRessairGauche = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nBordureRessairDroite
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nBordureRessairDroite = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// On Windows the 4000 default is kept.
			if(AppExit.isWindows().getBoolean())
			{
				//retour
				return ;
			}
			vWD_nBordureRessairGauche.setValeur(8);
			// Elsewhere the cap becomes the screen width minus 8 on each side, applied only when
			// smaller: a 360-wide screen gives 344.
			vWD_nBordureRessairDroite.setValeur(FieldBase.screenWidth().opMoins(vWD_nBordureRessairGauche.opMult(2)));
			if(vWD_gnLargeurMaxFen.opSup(vWD_nBordureRessairDroite))
			{
				vWD_gnLargeurMaxFen.setValeur(vWD_nBordureRessairDroite);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * InitSiMobile est une procédure locale de la fenêtre.<br>
	 */
	public void fWD_initSiMobile()
	{
		initExecProcLocale("InitSiMobile");
		try
		{
			// Mobile mode narrows the gaps, allows stacking, resets the prefix and hides BTN_1.
			// This must run before fWD_afficherBoutons, which reads all of these.
			if(fWD__bModeMobile().getBoolean())
			{
				vWD_gnMargeinterBtnX.setValeur(5);
				vWD_gnMargeBordBtn.setValeur(20);
				vWD_gbEmpileSiDepasse.setValeur(true);
				vWD_gsPrefixeBouton.setValeur(WDContexte.compact(""));
				mWD_BTN_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * RedimensionnerFenêtre est une procédure locale de la fenêtre.<br>
	 * @param vWD_sMessage (Chaîne) <i>(en entrée )</i>.
	 */
	public void fWD_redimensionnerFenetre(fr.pcsoft.wdjava.core.WDObjet vWD_sMessage)
	{
		// Sizes the window from the button row, title, message and input field, then places the
		// icon, message, input and buttons. It depends on gnLargeurBtn, gnNbBouton and
		// gbBoutonEmpile from fWD_afficherBoutons and on gsChampSaisie from
		// fWD_initChampSaisieOuInterrupteur.
		initExecProcLocale("RedimensionnerFenêtre");
		try
		{
			// Variable: sTexte
			fr.pcsoft.wdjava.core.types.WDChaine vWD_sTexte = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// Variable: nLargeurFen
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurFen = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nLargeurFenFinale
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurFenFinale = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nHauteurBoiteTexte
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nHauteurBoiteTexte = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nLargeurBoiteTexte
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurBoiteTexte = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nHauteurFen
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nHauteurFen = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nHauteurFenInitiale
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nHauteurFenInitiale = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nLargeurPourTitre
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurPourTitre = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nHauteurLigneSaisie
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nHauteurLigneSaisie = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nXIcone
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nXIcone = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Variable: nYIcone
			fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nYIcone = new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_sTexte.setValeur(vWD_sMessage);
			vWD_nLargeurFen.setValeur(0);
			vWD_nLargeurFenFinale.setValeur(0);
			vWD_nHauteurBoiteTexte.setValeur(0);
			vWD_nLargeurBoiteTexte.setValeur(0);
			vWD_nHauteurFen.setValeur(0);
			// The window's initial height is the floor for the final height.
			vWD_nHauteurFenInitiale.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEURINITIALE));
			// Starting width is the buttons plus the side margin, at least 400 outside mobile
			// mode.
			vWD_nLargeurFen.setValeur(vWD_gnLargeurBtn.opPlus(vWD_gnMargeBordBtn));
			if(vWD_nLargeurFen.opInf(400)&&!fWD__bModeMobile().getBoolean())
			{
				vWD_nLargeurFen.setValeur(400);
			}
			// In display mode 1 the title width is measured with LIB_INFO, otherwise with
			// LIB_TITRE. The width must then fit the title plus the side margin and never fall
			// below gnLargeurMinFen.
			if(FieldBase.getDisplayMode().opEgal(1))
			{
				vWD_nLargeurPourTitre.setValeur(FieldBase.textWidth(mWD_LIB_INFO,WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString(),2));
			}
			else
			{
				vWD_nLargeurPourTitre.setValeur(FieldBase.textWidth(mWD_LIB_TITRE,WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString(),2));
			}
			if(vWD_nLargeurFen.opInf(vWD_nLargeurPourTitre.opPlus(vWD_gnMargeBordBtn)))
			{
				vWD_nLargeurFen.setValeur(vWD_nLargeurPourTitre.opPlus(vWD_gnMargeBordBtn));
			}
			if(vWD_nLargeurFen.opInf(vWD_gnLargeurMinFen))
			{
				vWD_nLargeurFen.setValeur(vWD_gnLargeurMinFen);
			}
			// Only the width and height written into these two variables come back from the call.
			fWD_calculeMeilleureDimensionTexte(vWD_nLargeurBoiteTexte,vWD_nHauteurBoiteTexte,vWD_sTexte);
			vWD_nHauteurLigneSaisie.setValeur(0);
			// With an input field, its height is added to the body.
			if(FieldBase.fieldExists(vWD_gsChampSaisie.getString()).getBoolean())
			{
				vWD_nHauteurLigneSaisie.setValeur(WDIndirection.get(vWD_gsChampSaisie.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR));
				vWD_nLargeurBoiteTexte.setValeur(ExpressionFunctions.maxOf(new WDObjet[]{}));
			}
			// The text area is raised so that text plus input plus 6 reaches the icon height.
			// Example: icon 48, no input, text 30 gives 30 + 0 + 6 = 36 < 48, so the text height
			// becomes 48 − 0 − 6 = 42.
			if(vWD_nHauteurBoiteTexte.opPlus(vWD_nHauteurLigneSaisie).opPlus(6).opInf(mWD_ICONE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)))
			{
				vWD_nHauteurBoiteTexte.setValeur(mWD_ICONE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opMoins(vWD_nHauteurLigneSaisie).opMoins(6));
			}
			// The final width keeps the window's current space around LIB_INFO: text box 300,
			// window 247 and LIB_INFO 229 give 300 + 247 − 229 = 318. It is then raised to
			// nLargeurFen if needed and capped at gnLargeurMaxFen, and the cap is applied last.
			vWD_nLargeurFenFinale.setValeur(vWD_nLargeurBoiteTexte.opPlus(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)).opMoins(mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)));
			if(vWD_nLargeurFenFinale.opInf(vWD_nLargeurFen))
			{
				vWD_nLargeurFenFinale.setValeur(vWD_nLargeurFen);
			}
			if(vWD_nLargeurFenFinale.opSup(vWD_gnLargeurMaxFen))
			{
				vWD_nLargeurFenFinale.setValeur(vWD_gnLargeurMaxFen);
			}
			// Height = initial height + text height + input height − LIB_INFO's current height. It
			// gains 6 with an input and (button 1 height + vertical gap) × (count − 1) when
			// stacked, and never goes below the initial height.
			vWD_nHauteurFen.setValeur(WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEURINITIALE).opPlus(vWD_nHauteurBoiteTexte).opPlus(vWD_nHauteurLigneSaisie).opMoins(mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)));
			if(vWD_nHauteurLigneSaisie.opSup(0))
			{
				vWD_nHauteurFen.setValeur(vWD_nHauteurFen.opPlus(6));
			}
			if(vWD_gbBoutonEmpile.getBoolean())
			{
				vWD_nHauteurFen.setValeur(vWD_nHauteurFen.opPlus(WDIndirection.get(vWD_gsPrefixeBouton.opPlus("1").getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnMargeinterBtny).opMult(vWD_gnNbBouton.opMoins(1))));
			}
			if(vWD_nHauteurFen.opInf(vWD_nHauteurFenInitiale))
			{
				vWD_nHauteurFen.setValeur(vWD_nHauteurFenInitiale);
			}
			// The window is resized before anything is placed, because the later positions use the
			// final width.
			FieldBase.resizeWindow(new WDChaineU(""),vWD_nLargeurFenFinale.getInt(),vWD_nHauteurFen.getInt());
			mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,vWD_nHauteurBoiteTexte);
			mWD_LIB_INFO.setValeur(vWD_sTexte);
			// Outside mobile mode the icon and message split the spare width into three equal
			// gaps. Width 400, icon 48 and LIB_INFO 229 give (400 − 277) / 3 = 41, so the icon
			// sits at X 41 and LIB_INFO at 2 × 41 + 48 = 130. Mobile mode keeps both X values.
			vWD_nXIcone.setValeur(vWD_nLargeurFenFinale.opMoins(mWD_ICONE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR).opPlus(mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR))).opDiv(3));
			if(fWD__bModeMobile().getBoolean())
			{
				vWD_nXIcone.setValeur(mWD_ICONE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X));
			}
			mWD_ICONE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,vWD_nXIcone);
			if(!fWD__bModeMobile().getBoolean())
			{
				mWD_LIB_INFO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,new WDEntier4(2).opMult(vWD_nXIcone).opPlus(mWD_ICONE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)));
			}
			if(FieldBase.fieldExists(vWD_gsChampSaisie.getString()).getBoolean())
			{
				// The input lines up with the message and extends to 16 from the right edge.
				// fWD_adapteLargeurSaisie may then re-size it, and it is placed 6 above the bottom
				// of the text area.
				WDIndirection.get(vWD_gsChampSaisie.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X));
				fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nLargeurSaisie = new fr.pcsoft.wdjava.core.types.WDEntier4();
				vWD_nLargeurSaisie.setValeur(vWD_nLargeurFenFinale.opMoins(mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X)).opMoins(16));
				WDIndirection.get(vWD_gsChampSaisie.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR,vWD_nLargeurSaisie);
				if(vWD_gParamDial.get("saisie").get("adapteLargeur").getBoolean())
				{
					fWD_adapteLargeurSaisie();
				}
				WDIndirection.get(vWD_gsChampSaisie.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,mWD_LIB_INFO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y).opPlus(vWD_nHauteurBoiteTexte).opMoins(6));
			}
			// The icon moves down by half the difference between text height and icon height, or
			// by nothing when that is negative or in mobile mode; e.g. text 100 and icon 48 add 26
			// to its Y.
			vWD_nYIcone.setValeur(vWD_nHauteurBoiteTexte.opMoins(mWD_ICONE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)).opDiv(2));
			if(vWD_nYIcone.opInf(0))
			{
				vWD_nYIcone.setValeur(0);
			}
			if(fWD__bModeMobile().getBoolean())
			{
				vWD_nYIcone.setValeur(0);
			}
			mWD_ICONE.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_nYIcone);
			// In a row, every button from 2 on takes button 1's Y.
			if(!vWD_gbBoutonEmpile.getBoolean())
			{
				// Variable: iRedimBtn
				fr.pcsoft.wdjava.core.types.WDEntier4 vWD_iRedimBtn = new fr.pcsoft.wdjava.core.types.WDEntier4();
				for(vWD_iRedimBtn.setValeur(2); vWD_iRedimBtn.opInfEgal(vWD_gnNbBouton); vWD_iRedimBtn.opInc())
				{
					WDIndirection.get(vWD_gsPrefixeBouton.opPlus(vWD_iRedimBtn).getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,WDIndirection.get(vWD_gsPrefixeBouton.opPlus("1").getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y));
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Activité associée à la fenêtre GWDFWinDevMobileDialogBox.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			// The activity resolves its window through the project's single instance member.
			return GWDPibook.instance.mWD_WinDevMobileDialogBox;
		}
	}
	/**
	 * Classe correspondant au champ<br>
	 * <i>ICON_Question </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDICON_Question extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Template image that fWD_afficherImage copies into ICONE for the question case; its
		// initial X is negative, to the left of the window's origin.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861171896962L);
		super.setChecksum("");
		
		i_3 = "ICON_Question";
			e_3 = 30001;

		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		z_2 = false;
		p_2 = 0;

		setEtat(0);
		super.setPositionInitiale(-168,6);
		super.setTailleInitiale(48,48);
		d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\WMFAA\\WDMSGBOX-question.png";
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(1);

		super.setAncrageInitial(0,1000,1000,1000,1000,0);
		e1 = 2;

		super.setParamImage(1,0,false,100);

		super.setSymetrie(0);
		super.setZoneClicage(true);
		C0 = false;

		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);

		super.setParamAnimation(1,1,false,10,true,false);

		super.setAnimationInitiale(false);
		G0 = 0;
		
		I0 = 0;
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-16.0d,0),-1,0,2960685);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	public void activerEcoute() { }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>ICON_INFORMATION </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDICON_INFORMATION extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Template image that fWD_afficherImage copies into ICONE when bit 64 is present; it sits
		// at a negative X like the other templates.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861171962498L);
		super.setChecksum("");
		
		i_3 = "ICON_INFORMATION";
			e_3 = 30001;

		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		z_2 = false;
		p_2 = 0;

		setEtat(0);
		super.setPositionInitiale(-227,6);
		super.setTailleInitiale(48,48);
		d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\WMFAA\\WDMSGBOX-info.png";
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(2);

		super.setAncrageInitial(0,1000,1000,1000,1000,0);
		e1 = 2;

		super.setParamImage(1,0,false,100);

		super.setSymetrie(0);
		super.setZoneClicage(true);
		C0 = false;

		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);

		super.setParamAnimation(1,1,false,10,true,false);

		super.setAnimationInitiale(false);
		G0 = 0;
		
		I0 = 0;
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-16.0d,0),-1,0,2960685);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	public void activerEcoute() { }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>ICON_ERREUR </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDICON_ERREUR extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Template image that fWD_afficherImage copies into ICONE when bits 32 and 16 are both
		// present; it sits at a negative X.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861172028034L);
		super.setChecksum("");
		
		i_3 = "ICON_ERREUR";
			e_3 = 30001;

		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		z_2 = false;
		p_2 = 0;

		setEtat(0);
		super.setPositionInitiale(-108,6);
		super.setTailleInitiale(48,48);
		d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\WMFAA\\WDMSGBOX-error.png";
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(3);

		super.setAncrageInitial(0,1000,1000,1000,1000,0);
		e1 = 2;

		super.setParamImage(1,0,false,100);

		super.setSymetrie(0);
		super.setZoneClicage(true);
		C0 = false;

		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);

		super.setParamAnimation(1,1,false,10,true,false);

		super.setAnimationInitiale(false);
		G0 = 0;
		
		I0 = 0;
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-16.0d,0),-1,0,2960685);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	public void activerEcoute() { }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>LIB_INFO </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDLIB_INFO extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Message label. fWD_calculeMeilleureDimensionTexte measures the text with it, and
		// fWD_redimensionnerFenetre sets its height, text and X.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861172093570L);
		super.setChecksum("");
		
		i_3 = "LIB_INFO";
			e_3 = 3;

		super.setBulle("");
		super.setTypeSaisie(0);
		S0.a(new fr.pcsoft.wdjava.core.types.WDChaineU("0").getString());
		// Placeholder text, replaced by gParamDial.message in fWD_initDialogue.
		super.setLibelle("<Libell\u00e9 avec %1, %2, etc.>");
		g0 = "";
		h0_2 = "";
		super.setCurseurSouris(0);
		p_2 = 1;

		setEtat(1);
		appliquerAgencement(GWDFWinDevMobileDialogBox.this.getIndexAgencement());
		super.setPlan(0);
		TextStyleHelper.setHorizontalAlignment(X0,0);
		TextStyleHelper.setVerticalAlignment(X0,1);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(4);

		super.setAncrageInitial(8,1000,1000,1000,1000,0);
		super.setEllipse(0);
		G0 = 0;
		
		I0 = 0;
		f0_2 = true;
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0d,2.0d,0,1),0,0,0,0);
		super.setMiseABlancSiZero(true);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int ind) {
		// Layout 0 puts the message at 60,6, 165 × 44 with font size −11; layout 1 puts it at
		// 6,59, 229 × 65 with −16. Other indexes change nothing.
		switch (ind) {
			case 0:
			super.setPositionInitiale(60,6);
			super.setTailleInitiale(165,44);
			super.setStyleLibelle(2960685,creerPolice_GEN("",-11.0d,0),3,0,2960685);
			break;
			case 1:
			super.setPositionInitiale(6,59);
			super.setTailleInitiale(229,65);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-16.0d,0),3,0,2960685);
			break;
		}
	}
	public void activerEcoute() { }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>BTN_ESC </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDBTN_ESC extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Its initial position is negative on both axes, outside the window's area; its only
		// behaviour is the forwarded click.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861172159106L);
		super.setChecksum("");
		
		i_3 = "";
			e_3 = 4;

		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		z_2 = false;
		p_2 = 0;

		setEtat(0);
		super.setPositionInitiale(-5,-99);
		super.setTailleInitiale(44,48);
		super.setPlan(0);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(5);

		super.setAncrageInitial(0,1000,1000,1000,1000,0);
		super.setNumTab(-1);
		super.setLettreAppel(65535);

		super.setTypeBouton(3);
		b1 = false;

		G0 = 0;
		
		I0 = 0;
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(5);
		super.setPresenceLibelle(true);

		super.setImage("",0,1,5,null,null,null);

		super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-16.0d,0),0,2960685);
		creerPolice_GEN("Trebuchet MS",-16.0d,0);
		super.setStyleLibelleSurvol(16777215);
		creerPolice_GEN("Trebuchet MS",-16.0d,0);
		super.setStyleLibelleEnfonce(16777215);
		setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setImageFond9Images(10,10,8,8);

		super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() { 
// A click runs the handler of the field named by gsNomBoutonAnnulation, so pressing this button
// runs the cancel button's code. The name is read at click time, after fWD_afficherBoutons has set
// it.
AppExit.runHandler(GWDFWinDevMobileDialogBox.this.vWD_gsNomBoutonAnnulation,18);}
	/**
	 * Buttons register a click listener here, while the image and label fields leave this method
	 * empty.
	 */
	public void activerEcoute() { super.activerEcouteurClic(); }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>ICONE </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDICONE extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// The visible icon: fWD_afficherImage sets its content or hides it, and
		// fWD_redimensionnerFenetre moves it in X and Y.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861172224642L);
		super.setChecksum("");
		
		i_3 = "ICONE";
			e_3 = 30001;

		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		z_2 = false;
		p_2 = 0;

		setEtat(0);
		super.setPositionInitiale(6,6);
		super.setTailleInitiale(48,48);
		d1 = "";
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(6);

		super.setAncrageInitial(0,1000,1000,1000,1000,0);
		e1 = 2;

		super.setParamImage(327681,0,false,100);

		super.setSymetrie(0);
		super.setZoneClicage(true);
		C0 = false;

		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);

		super.setParamAnimation(1,1,false,10,true,false);

		super.setAnimationInitiale(false);
		G0 = 0;
		
		I0 = 0;
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-16.0d,0),-1,0,2960685);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	public void activerEcoute() { }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>LIB_TITRE </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDLIB_TITRE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Title label. fWD_afficherImage may shift, widen or hide it on Android and Universal
		// Windows.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861172290178L);
		super.setChecksum("");
		
		i_3 = "LIB_TITRE";
			e_3 = 3;

		super.setBulle("");
		super.setTypeSaisie(0);
		S0.a(new fr.pcsoft.wdjava.core.types.WDChaineU("0").getString());
		super.setLibelle("<Titre>");
		g0 = "";
		h0_2 = "";
		super.setCurseurSouris(0);
		p_2 = 0;

		setEtat(0);
		appliquerAgencement(GWDFWinDevMobileDialogBox.this.getIndexAgencement());
		super.setTailleInitiale(177,48);
		super.setPlan(0);
		TextStyleHelper.setHorizontalAlignment(X0,0);
		TextStyleHelper.setVerticalAlignment(X0,1);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(7);

		super.setAncrageInitial(8,1000,1000,1000,1000,0);
		super.setEllipse(0);
		G0 = 0;
		
		I0 = 0;
		f0_2 = true;
		super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-32.0d,1),3,0,2960685);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0d,2.0d,0,1),0,0,0,0);
		super.setMiseABlancSiZero(true);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int ind) {
		// Layout 0 places the title at a negative Y; layout 1 places it at 62,6.
		switch (ind) {
			case 0:
			super.setPositionInitiale(54,-82);
			break;
			case 1:
			super.setPositionInitiale(62,6);
			break;
		}
	}
	public void activerEcoute() { }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>SAI_1 </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDSAI_1 extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Input field, hidden at start; fWD_initChampSaisieOuInterrupteur shows it for any input
		// type other than 5.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,2,181,29);
		super.setQuid(3307083861172355729L);
		super.setChecksum("");
		
		i_3 = "";
			e_3 = 20001;

		super.setBulle("");
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		g0 = "";
		h0_2 = "";
		super.setCurseurSouris(0);
		X0 = 0;
		z_2 = true;
		p_2 = 0;

		setEtat(0);
		super.setPositionInitiale(51,-107);
		appliquerAgencement(GWDFWinDevMobileDialogBox.this.getIndexAgencement());
		super.setValeurInitiale("");
		super.setPlan(0);
		TextStyleHelper.setHorizontalAlignment(U0,0);
		super.setMotDePasse(false);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(false);
		super.setAltitude(8);

		super.setAncrageInitial(0,1000,1000,1000,1000,0);
		super.setEllipse(0);
		
		U0.setHint("");
		
		super.setNumTab(1);
		g1 = true;
		U0.setSelectAllOnFocus(true);
		Y0 = false;

		super.setLettreAppel(65535);
		r_2 = false;
		j1 = true;
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
		super.setParamBtnActionClavier(0,"");
		super.setRetraitGauche(2);
		i1 = false;
		super.setVerifieOrthographe(false);
		G0 = 0;
		
		I0 = 0;
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-16.0d,0),-1,0,2960685);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0d,2.0d,1,1),0,0,0,0);
		appliquerCadreInterne(new fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.CadreImage("D:\\Mes Projets Mobile\\ibook - mun sousse\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt.png?E5_3NP_8_8_8_8",creerListeCouleurs(16645629),5,creerMarges(1,2)));
		super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-16.0d,0));
		creerPolice_GEN("Trebuchet MS",-16.0d,0);
		
		U0.setHintTextColor(creerListeCouleurs(2960685));
		
		fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,4.0d,4.0d,1,1);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int ind) {
		// Height is 22 in layout 0 and 33 in layout 1; the 181 width is replaced by
		// fWD_redimensionnerFenetre.
		switch (ind) {
			case 0:
			super.setTailleInitiale(181,22);
			break;
			case 1:
			super.setTailleInitiale(181,33);
			break;
		}
	}
	@Override
	public void init() { 
// Sets a right indent of 2 on the current object when the field runs its init code.
WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_RETRAITDROIT,2);}
	public void activerEcoute() { }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>INT_1 </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDINT_1 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Switch with one option, hidden at start and shown for input type 5;
		// fWD_initChampSaisieOuInterrupteur labels option 1 and sets its value.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,0,181,36);
		super.setQuid(3307083861172421265L);
		super.setChecksum("");
		
		i_3 = "INT_1";
			e_3 = 5;

		super.setBulle("");
		super.setLibelle("&Interrupteur");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		z_2 = true;
		p_2 = 0;

		setEtat(0);
		super.setPositionInitiale(51,-152);
		super.setTailleInitiale(181,36);
		super.setValeurInitiale("0");
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(false);
		super.setAltitude(9);

		super.setAncrageInitial(0,1000,1000,1000,1000,0);
		super.setNumTab(2);
		super.setLettreAppel(65535);

		r_2 = false;
		Y0 = false;
		X0 = true;
		setNombreColonne(1);
		g1 = false;

		G0 = 0;
		
		I0 = 0;
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-16.0d,0),-1,0,2960685);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0d,2.0d,1,1),0,0,0,0);
		appliquerCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0d,2.0d,1,1));

		setImage("D:\\Mes Projets Mobile\\ibook - mun sousse\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_CBox_Table.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O");
		
		activerEcoute();
		ajouterOptions();
		super.terminerInitialisation();
	}
	public void activerEcoute() { }
	public GWDINT_1_Option_0 mWD_INT_1_Option_0 = new GWDINT_1_Option_0();

	public void ajouterOptions() {
	// A WDException from insertOption is rethrown unchanged, so the options are positioned only
	// after a successful insert.
	try { insertOption(mWD_INT_1_Option_0,a1); } catch (WDException e) { throw e; }
	positionnerOptions();
	}
	/**
	 * Classe correspondant à l'option<br>
	 * <i>INT_1#1 </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDINT_1_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif {
	/**
	 * Initialisation de l'option.
	 */
	@Override
	public void initialiserObjet()
	{
		// The option's label starts empty and is filled from libelleOptionnel; its font is created
		// by the enclosing switch.
		super.initialiserObjet();
		
		super.setLibelle("");
		creerMarges(0,2);
		GWDINT_1.this.creerPolice_GEN("Trebuchet MS",-16.0d,0).a(v);
		v.setTextColor(creerListeCouleurs(2960685));
	}
	}

	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>BTN_MOBILE_1 </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDBTN_MOBILE_1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Button shown only in layout 1, by appliquerAgencement; its click closes the dialog.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861172617873L);
		super.setChecksum("");
		
		i_3 = "BTN_MOBILE_1";
			e_3 = 4;

		super.setBulle("");
		super.setLibelle("Bouton");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		z_2 = true;
		p_2 = 0;

		setEtat(0);
		appliquerAgencement(GWDFWinDevMobileDialogBox.this.getIndexAgencement());
		super.setTailleInitiale(142,36);
		super.setPlan(0);
		super.setImageEtat(1);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setAltitude(11);

		super.setAncrageInitial(0,0,1000,1000,1000,0);
		super.setNumTab(4);
		super.setLettreAppel(65535);

		super.setTypeBouton(0);
		b1 = false;

		G0 = 0;
		
		I0 = 0;
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(5);
		super.setPresenceLibelle(true);

		super.setImage("",0,2,1,null,null,null);

		super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-16.0d,0),0,2960685);
		creerPolice_GEN("Trebuchet MS",-16.0d,0);
		super.setStyleLibelleSurvol(16777215);
		creerPolice_GEN("Trebuchet MS",-16.0d,0);
		super.setStyleLibelleEnfonce(16777215);
		setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setImageFond9Images(10,10,8,8);

		super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() { 
// A click closes the dialog with this button's note, which fWD_afficherBoutons set to its index or
// its val.
GWDFWinDevMobileDialogBox.this.fWD_fermeDialogue(WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE));}
	@Override
	public void appliquerAgencement(int ind) {
		// Layout 0 hides the button at a negative X; layout 1 shows it at 95,127.
		switch (ind) {
			case 0:
			super.setPositionInitiale(-199,58);
			super.setVisibleInitial(false);
			break;
			case 1:
			super.setPositionInitiale(95,127);
			super.setVisibleInitial(true);
			break;
		}
	}
	public void activerEcoute() { super.activerEcouteurClic(); }
	}

	/**
	 * Classe correspondant au champ<br>
	 * <i>BTN_1 </i><br>
	 *
	 *@see fr.pcsoft.wdjava.core.WDObjet
	 */
	public class GWDBTN_1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
	/**
	 * Initialisation du champ.
	 */
	@Override
	public void initialiserObjet()
	{
		// Button shown only in layout 0 and hidden again by fWD_initSiMobile in mobile mode; its
		// name is the first cancel name set in declarerGlobale.
		super.initialiserObjet();
		
		super.setFenetre(GWDFWinDevMobileDialogBox.this.getWDFenetreThis());
		
		super.setQuid(3307083861172552337L);
		super.setChecksum("");
		
		i_3 = "BTN_1";
			e_3 = 4;

		super.setBulle("");
		super.setLibelle("Bouton");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		z_2 = true;
		p_2 = 0;

		setEtat(0);
		appliquerAgencement(GWDFWinDevMobileDialogBox.this.getIndexAgencement());
		super.setPlan(0);
		super.setImageEtat(1);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setAltitude(10);

		super.setNumTab(3);
		super.setLettreAppel(65535);

		super.setTypeBouton(0);
		b1 = false;

		G0 = 0;
		
		I0 = 0;
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(5);
		super.setPresenceLibelle(true);

		super.setImage("",0,1,1,null,null,null);

		super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-16.0d,0),0,2960685);
		creerPolice_GEN("Trebuchet MS",-16.0d,0);
		super.setStyleLibelleSurvol(16777215);
		creerPolice_GEN("Trebuchet MS",-16.0d,0);
		super.setStyleLibelleEnfonce(16777215);
		setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0d,2.0d,1,1));
		super.setImageFond9Images(10,10,8,8);

		super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
		
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() { 
// Same closing path as BTN_MOBILE_1, using this button's note.
GWDFWinDevMobileDialogBox.this.fWD_fermeDialogue(WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE));}
	@Override
	public void appliquerAgencement(int ind) {
		// Layout 0 shows it at 86,57, 80 × 24; layout 1 hides it at a negative X, 80 × 41. The
		// first anchoring value differs between the two layouts.
		switch (ind) {
			case 0:
			super.setPositionInitiale(86,57);
			super.setTailleInitiale(80,24);
			super.setVisibleInitial(true);
			super.setAncrageInitial(1,1000,1000,500,1000,0);
			break;
			case 1:
			super.setPositionInitiale(-141,110);
			super.setTailleInitiale(80,41);
			super.setVisibleInitial(false);
			super.setAncrageInitial(0,1000,1000,500,1000,0);
			break;
		}
	}
	public void activerEcoute() { super.activerEcouteurClic(); }
	}
}
