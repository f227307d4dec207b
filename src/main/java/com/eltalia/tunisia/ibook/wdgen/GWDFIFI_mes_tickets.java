/*
 * Lists today's reserved tickets from the tickets_reserves data file as rows of a multiline zone
 * inside an internal window. init() first deletes each visited record whose date_prise is not
 * today, shows a toast and a busy indicator while pending events run, then adds one dynamic row
 * per record in two passes. Rows for records with depasse 0 get their labels filled and a parallel
 * task that runs the global procedure GetTicketsRestants for that row. Rows for records with
 * depasse 1 get a fixed waiting text and an indicator image where the gauges would be. Clicking a
 * row's button walks the depasse 0 records to that row's position and opens the ticket window with
 * the row's labels and the record's code, date and time.
 */
package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import shared.base.core.common.ui.style.gradient.GradientFactory;

import app.bridge.DateParser;
import app.bridge.ProcedureRunner;
import app.bridge.FieldBase;
import app.bridge.AppExit;
import app.bridge.BrowserNavigator;
import app.bridge.TextZoneBridge;
import app.bridge.StorageHelper;
import app.bridge.ExpressionFunctions;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.task.WDTacheParallele;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Internal window whose only direct child is ZM_tickets_res; its init() fills the zone from the
 * data file, and the nested classes set the layout of the zone, its single row template and the
 * eight fields of that row.
 */
public class GWDFIFI_mes_tickets extends WDFenetreInterne
{
	
	/**
	 * Returns the same GWDPibook.instance that getProjet returns, so the window's element set and
	 * its project are one object.
	 */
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
	
	
	@Override
	public void init()
	{
		R0.c();
		// Holds the image text given to IMG_indicateur in the second pass; it is assigned and read
		// only there.
		WDChaine vWD_PA_image_nonligne = new WDChaineU();
		WDObjet vWD_ligne = null;
		WDObjet vWD_nom_service = null;
		WDObjet vWD_code_service = null;
		WDObjet vWD_lettre_index = null;
		WDObjet vWD_ip_arrondissement = null;
		WDObjet vWD_nom_arrond = null;
		WDObjet vWD_date_heure_prise = null;
		WDObjet vWD_numero_ticket = null;
		
		// Stores the current date and time in GWDPibook's global, then keeps only its date part in
		// vWD_dMa_date, so the purge below compares whole dates and a ticket taken earlier today
		// is kept.
		GWDPibook.vWD_dhMadateheure.setValeur(DateParser.now());
		GWDPibook.vWD_dMa_date.setValeur(GWDPibook.vWD_dhMadateheure.getProp(EWDPropriete.PROP_PARTIEDATE));
		
		// The loop ends only when StorageHelper.isEndOfFile on the file returns true. Every record met before that is
		// checked against today's date.
		StorageHelper.moveFirst(StorageHelper.getFile("tickets_reserves"),null,0L);
		while (!(StorageHelper.isEndOfFile(WDHF_Manager.a("tickets_reserves"))).getBoolean()) {
			
			// Only records whose "date_prise" differs from today's date are passed to StorageHelper.deleteRow.
			// Records taken today are left as they are.
			if (WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("date_prise").opDiff(GWDPibook.vWD_dMa_date)) {
				
				StorageHelper.deleteRow(WDHF_Manager.a("tickets_reserves"),0L);
			}
			
			StorageHelper.moveNext(WDHF_Manager.a("tickets_reserves"));
		}
		
		// The message text is read from a compacted constant and shown as a toast before the busy
		// indicator appears.
		BrowserNavigator.showToast(WDContexte.compact("015CB47BC24A7CD75337BCD7DBC7D28ED467064B81A4123656DEBA0ECBD96BC25B12E1D3E4AC3478015EE07D99ED8374"));
		// FieldBase.showBusyIndicator is called with 1 here and later with false as an integer, bracketing the AppExit.letEventsRun(10)
		// call.
		FieldBase.showBusyIndicator(1);
		// Lets pending events be processed while the busy indicator is up; the argument 10 is
		// passed through unchanged.
		AppExit.letEventsRun(new WDEntier4(10));
		FieldBase.showBusyIndicator( new WDBooleen(false).getInt());
		
		BrowserNavigator.showToast("");
		
		
		
		// The row variables are allocated only inside this branch and stay null otherwise. Both
		// loops below dereference them, so the loops must stay inside it. When StorageHelper.count reports no
		// records, the zone is left empty.
		if ((StorageHelper.count(WDHF_Manager.a("tickets_reserves"))).opSup(0)) {
			
			vWD_nom_service = new WDChaineU();
			vWD_nom_service.setValeur("");
			// The service code is held as an 8-byte integer while the row index and ticket number
			// are 4-byte integers; each copy at the top of the loop converts the record's field
			// into these types.
			vWD_code_service = new WDEntier8();
			vWD_nom_arrond = new WDChaineU();
			vWD_nom_arrond.setValeur("");
			vWD_ligne = new WDEntier4();
			vWD_lettre_index = new WDChaineU();
			vWD_ip_arrondissement = new WDChaineU();
			vWD_date_heure_prise = new WDChaineU();
			vWD_numero_ticket = new WDEntier4();
			
			
			// First pass: records whose depasse value is 0. Each iteration reads one record, adds
			// one row, fills three labels and starts one parallel task for that row.
			StorageHelper.findFirst(WDHF_Manager.a("tickets_reserves"),StorageHelper.item("depasse"),new WDEntier4(0));
			while (StorageHelper.isFound(WDHF_Manager.a("tickets_reserves")).getBoolean()) {
				
				vWD_nom_service.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("nom_service"));
				vWD_code_service.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("code_service"));
				vWD_lettre_index.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("lettre_index"));
				vWD_nom_arrond.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("nom_arrondissement"));
				vWD_ip_arrondissement.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("ip_arrondissement"));
				// The time text is the record's date formatted with one mask followed directly by
				// its time formatted with another; the code adds no separator between the two
				// parts, so any space comes from the masks.
				vWD_date_heure_prise.setValeur(DateParser.formatDate(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("date_prise"),WDContexte.compact("E8195946596077D01C46312B9E7DDC4D68976A97E96E985B6F177261030888DE")).opPlus(DateParser.formatTime(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("heure_prise"),WDContexte.compact("975415639815B2D8E13DCA3E594F01BCC04E5510D5B7EEB379EFB901BFC951D6"))));
				vWD_numero_ticket.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("numero_ticket")); //numero du ticket d'enregistrement
				// The value returned by TextZoneBridge.addDynamicLine is used as the row index for every get() in this
				// iteration. It is also passed to the task, so the task gets the index of the row
				// made here.
				vWD_ligne.setValeur(TextZoneBridge.addDynamicLine(mWD_ZM_tickets_res));
				// Each get on the zone indexes the row just added with vWD_ligne and then a field
				// by its name; a field name spelled differently from the row class's fields would
				// not reach that field.
				mWD_ZM_tickets_res.get(vWD_ligne).get("LIB_nom_service").setValeur(vWD_nom_service);
				mWD_ZM_tickets_res.get(vWD_ligne).get("LIB_arrondissement").setValeur(vWD_nom_arrond);
				// Builds the ticket label as the index letter followed by the number formatted
				// with a fixed mask; for letter "B" and number 7 the label is "B" followed by 7 as
				// that mask renders it.
				mWD_ZM_tickets_res.get(vWD_ligne).get("LIB_numero_ticket").setValeur(vWD_lettre_index.opPlus(ExpressionFunctions.formatNumber(vWD_numero_ticket,WDContexte.compact("F0CA5B74AB5A75B720C2678C5D7B38223DDFDF0DE293904DCD2BA5187C3B13B5"))));
				// The global procedure named in the string below is run in a parallel task. It
				// gets the office's address, service code, row index, time text and ticket number,
				// in that order, and the procedure must take its parameters in the same order.
				(new WDInstance(new WDTacheParallele())).a(ProcedureRunner.callProcedure(new WDChaineU("COL_Proc\u00e9duresGlobales.GetTicketsRestants") , new WDObjet[]{vWD_ip_arrondissement, vWD_code_service, vWD_ligne, vWD_date_heure_prise, vWD_numero_ticket}),1);
				
				// Advances the pass. The loop ends when StorageHelper.isFound returns false.
				StorageHelper.moveNext(WDHF_Manager.a("tickets_reserves"));
			}
			
			
			// Second pass: records whose "depasse" value is 1. It reuses vWD_ligne, which
			// exists only because the branch above allocated it.
			StorageHelper.findFirst(WDHF_Manager.a("tickets_reserves"),StorageHelper.item("depasse"),new WDEntier4(1));
			while (StorageHelper.isFound(WDHF_Manager.a("tickets_reserves")).getBoolean()) {
				
				// A row from this pass gets its text straight from the record's fields instead of
				// the locals, so it does not use the locals the first pass filled.
				vWD_ligne.setValeur(TextZoneBridge.addDynamicLine(mWD_ZM_tickets_res));
				mWD_ZM_tickets_res.get(vWD_ligne).get("LIB_nom_service").setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("nom_service"));
				mWD_ZM_tickets_res.get(vWD_ligne).get("LIB_arrondissement").setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("nom_arrondissement"));
				mWD_ZM_tickets_res.get(vWD_ligne).get("LIB_numero_ticket").setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("lettre_index").opPlus(ExpressionFunctions.formatNumber(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("numero_ticket"),WDContexte.compact("F0CA5B74AB5A75B720C2678C5D7B38223DDFDF0DE293904DCD2BA5187C3B13B5"))));
				// Every row from this pass shows the same fixed waiting text, read from a
				// compacted constant.
				mWD_ZM_tickets_res.get(vWD_ligne).get("LIB_personnes_en_attente").setValeur(WDContexte.compact("1F85BA6DCD49B18A880DACD941836A1B05B3B3D92DE61E15D9FA41E9EA6DDA3BDDBB994C84A32430C9C63C631143FDED"));
				// The circular gauge at (14,35) and the indicator image at (14,34) are both 40x40,
				// and the linear gauge and the waiting label both sit at (72,72), so hiding the
				// two gauges and showing the label and image swaps one pair of fields for the
				// other in the same places.
				mWD_ZM_tickets_res.get(vWD_ligne).get("JAUGE_NativeLineaire").setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_ZM_tickets_res.get(vWD_ligne).get("JAUGE_NativeCirculaire").setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_ZM_tickets_res.get(vWD_ligne).get("LIB_personnes_en_attente").setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_ZM_tickets_res.get(vWD_ligne).get("IMG_indicateur").setProp(EWDPropriete.PROP_VISIBLE, true);
				// The image text comes from a compacted constant and goes through
				// vWD_PA_image_nonligne before it is set on the row's image field.
				vWD_PA_image_nonligne.setValeur(WDContexte.compact("B08E91747132309692208CE2802496AD4D330ECC3520B1663A3A0EBA4A2092CA"));
				mWD_ZM_tickets_res.get(vWD_ligne).get("IMG_indicateur").setValeur(vWD_PA_image_nonligne);
				
				StorageHelper.moveNext(WDHF_Manager.a("tickets_reserves"));
			}
			
			
		}
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Sets up the window's identity, size and background, then initialises the zone and registers
	 * it under the name "ZM_tickets_res", the name under which the window holds that zone;
	 * terminerInitialisation comes last, after the child is added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(2426913150842259917L);
		super.setChecksum("576430964");
		i_3 = "FI_mes_tickets";
		super.setMenuContextuelSysteme();
		g0 = "";
		h0_2 = "";
		// The window starts at 320 by 568, with no minimum and the largest int as maximum in both
		// directions.
		super.setTailleInitiale(320, 568);
		super.setTailleMin(0, 0);
		super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		// Dereferences mWD_ZM_tickets_res, which only creerChamps assigns, so creerChamps must
		// have run before this method or this line fails with a null zone.
		mWD_ZM_tickets_res.initialiserObjet();
		super.ajouter("ZM_tickets_res", mWD_ZM_tickets_res);
		super.terminerInitialisation();
	}
	
	public void activerEcoute()
	{
	}
	
	
// Déclaration des variables globales
	@Override
	public void declarerGlobale(WDObjet[] pParametres)
	{
		// Passes the parameter array to the base class with zero for both counts; the local below
		// only reads the array's length and is not used after that.
		super.declarerGlobale(pParametres,0,0);
		if (pParametres != null)
		{
			final int dimParametres = pParametres.length;
		}
	}
	
// Déclaration et initialisation des champs
	@Override
	public void creerChamps()
	{
		// Creates the zone object without setting it up; its setup happens later, when the
		// window's initialiserObjet calls the zone's own initialiserObjet.
		mWD_ZM_tickets_res = new GWDZM_tickets_res();
	}
	
	/**
	 * The zone that init() fills and that each row's button reads its row index from.
	 */
	public GWDZM_tickets_res mWD_ZM_tickets_res;
	// ZM_tickets_res
	public class GWDZM_tickets_res extends WDZoneMultiligne
	{
		/**
		 * Template row kept as a field; the rows init() adds come from creerLigneDynamique below.
		 */
		public GWDZM_tickets_res_Ligne1 mWD_ZM_tickets_res_Ligne1 = new GWDZM_tickets_res_Ligne1();
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the zone to the enclosing window instance; every field class in the row makes
			// the same call, so all fields report the same window.
			super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
			super.setPresenceLibelle(false);
			super.setQuid(2434744697471335096L);
			super.setChecksum("760617703");
			i_3 = "ZM_tickets_res";
			e_3 = 97;
			super.setBulle("");
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			g0 = "";
			h0_2 = "";
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			// The zone starts at (0,230) with a size of 320 by 102, which is the row height set in
			// the row's initialiserObjet, so one row fills the zone's initial height.
			super.setPositionInitiale(0, 230);
			super.setTailleInitiale(320, 102);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 100, 0);
			Z0 = 1;
			G0 = 0;
			I0 = 0;
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7., 0), -1, 0, 0x808080);
			super.setCouleurSeparateur(-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, 0xffffffff, 2., 2., 1, 1), 0, 0, 0, 0);
			appliquerCadreInterne(WDCadreFactory.creerCadre_GEN( 1, 11446177, 3024673, 0xffffffff, 4.5, 4.5, 1, 1));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, GradientFactory.creerDegrade_GEN( new int [] {16092165, 15097345},90), 2., 2., 1, 1));
			activerEcoute();
			// ajouterLignes is empty, so the zone starts with no rows and gets them only when
			// init() calls TextZoneBridge.addDynamicLine.
			ajouterLignes();
			super.terminerInitialisation();
		} // Fin de initialiserObjet
		
		
		public void activerEcoute()
		{
		}
		
		public void ajouterLignes()
		{
		}
		
		
		/**
		 * Returns a new row object on each call, so every row has its own set of eight field
		 * objects and no field is shared between rows.
		 */
		@Override
		public WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
		{
			return new GWDZM_tickets_res_Ligne1();
		}
		
		// Ligne dynamique Ligne1
		public class GWDZM_tickets_res_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique
		{
			/**
			 * The button is 317 by 102 at (2,3) and sits at altitude 1, the lowest in the row; the
			 * seven other fields are drawn above it at altitudes 2 to 8.
			 */
			public GWDBTN_ticket mWD_BTN_ticket = new GWDBTN_ticket();
			
			// Définition du champ BTN_ticket
			public class GWDBTN_ticket extends WDBouton
			{
				
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
					super.setQuid(2434744697471466168L);
					super.setChecksum("760706367");
					i_3 = "BTN_ticket";
					e_3 = 4;
					super.setBulle("");
					super.setLibelle("Bouton");
					super.setMenuContextuelSysteme();
					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					z_2 = true;
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(2, 3);
					super.setTailleInitiale(317, 102);
					super.setPlan(0);
					super.setImageEtat(1);
					super.setImageFondEtat(3);
					super.setTailleMin(0, 0);
					super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					super.setNumTab(1);
					super.setLettreAppel(65535);
					super.setTypeBouton(0);
					b1 = false;
					G0 = 0;
					I0 = 0;
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(1);
					super.setPresenceLibelle(false);
					super.setImage("", 0, 2, 1, null, null, null);
					super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 0x808080);
					creerPolice_GEN("MS Shell Dlg", -11., 0);
					super.setStyleLibelleSurvol(0x808080);
					creerPolice_GEN("MS Shell Dlg", -11., 0);
					super.setStyleLibelleEnfonce(0xffffff);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, -201326592, 0, 0xffffffff, 2., 2., 0, 1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN( 1, -201326592, 0, 0xffffffff, 2., 2., 0, 1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN( 1, -201326592, 0, 0xffffffff, 2., 2., 0, 1));
					super.setImageFond9Images(0, 0, 0, 0);
					super.setImageFond("D:\\Mes Projets Mobile\\ibook - ville exemple\\btn_mes_tickets.png?E3_3NP_0_0_0_0", 1, 0, 2, 1);
					activerEcoute();
					super.terminerInitialisation();
				} // Fin de initialiserObjet
				
				
				/**
				 * Unlike every other field's activerEcoute, this one does something: it turns on
				 * the click listener, which is what lets clicSurBoutonGauche run.
				 */
				public void activerEcoute()
				{
					super.activerEcouteurClic();
				}
				
				// Action générée à l'évènement Au clic sur le bouton gauche de la souris
				@Override
				public void clicSurBoutonGauche()
				{
					// On click, the zone's own value is used both as the row index and as the
					// bound of the moveNext calls made below.
					WDEntier4 vWD_ligne = new WDEntier4();
					// vWD_info becomes the second argument of the ticket window: one of three
					// fixed texts when the waiting label equals one of three fixed values, or else
					// the label's own text.
					WDChaine vWD_info = new WDChaineU();
					WDObjet vWD_personnes_en_attente = null;
					
					
					// Reading the zone as a value gives the index of the clicked row; it stays
					// unchanged for the rest of the method and sets both the row read here and the
					// number of moves below.
					vWD_ligne.setValeur(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res);
					
					// Takes the waiting label of the clicked row. A row from the first pass never
					// has this label set by init(), so the handler reads whatever text that row's
					// label holds at click time.
					vWD_personnes_en_attente = (GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res).get((GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res)).get("LIB_personnes_en_attente");
					
					// The three comparisons are checked in order and the first match wins; each
					// compared value and each resulting text is read from a compacted constant.
					if (vWD_personnes_en_attente.opEgal(WDContexte.compact("6C625793FDEE683ED7FFA80800F5DE2AEAC4CED43FCF66B8480031D8CE53F47550D54E46BC9CBBD61AFF43831E1D7974"))) {
						
						vWD_info.setValeur(WDContexte.compact("C1B134F37A9A9A334A604DC509EFE721462BD05C50193781DF80BA9CEC7797EF8051B25A1FD477014D5942836C3F53BA"));
					}
					else if (vWD_personnes_en_attente.opEgal(WDContexte.compact("061794814298FD1EF003D22AA3F267E8E91915E15EDBA9AE98A6E95F3543E77BE872969727A3C003586E022F5597AC8B"))) {
						
						
						vWD_info.setValeur(WDContexte.compact("4B7D2FE8D96984130ED5918110644B744AC055B05D8B45A257D8BA93CCDF1B35A30E38A64CFC5D940E8A8F121E42372C"));
					}
					else if (vWD_personnes_en_attente.opEgal(WDContexte.compact("5B690C2677342AAB3199FA838B42F72B73EE830170B612163178C0CDAC04B7AF09403D2B83E5D1CD8B14410B63674B15"))) {
						
						
						vWD_info.setValeur(WDContexte.compact("02FAD24509D390F5B529026F678A5549747DEE69A2887E71616674D20D4532F3D6C06BE9843542FA522BDAAD4D71318F"));
					}
					else {
						
						
						
						// No fixed value matched, so the label's own text is passed on as it is.
						vWD_info.setValeur(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res.get(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res).get("LIB_personnes_en_attente"));
					}
					
					// The rows of waiting tickets come first, in the order of init()'s pass on depasse = 0.
					StorageHelper.findFirst(StorageHelper.getFile("tickets_reserves"),StorageHelper.item("depasse"),new WDEntier4(0));
					
					// For row 1, the window opens without any moveNext call on the file.
					if (vWD_ligne.opEgal(1)) {
						
						// The seven arguments are, in order, the row's ticket, info, service and
						// arrondissement texts, then code_aleatoire, date_prise and heure_prise of
						// the file's current record. The first four come from the zone and the
						// last three from the file position, so they describe the same ticket only
						// when that position matches the clicked row.
						BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_Ticket, (new WDObjet[]{GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res.get(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res).get("LIB_numero_ticket"), vWD_info, GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res.get(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res).get("LIB_nom_service"), GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res.get(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res).get("LIB_arrondissement"), WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("code_aleatoire"), WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("date_prise"), WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("heure_prise")}));
					}
					else {
						
						// The counter runs from 1 to the zone value exclusive, so row 3 makes
						// two moveNext calls and lands on the third record.
						WDEntier4 vWD_Compteur = new WDEntier4( 1);
						while(vWD_Compteur.opInf(vWD_ligne)) {
							
							// The file handle and the depasse item are fetched again on each turn
							// of the loop; nothing carries over between turns but the counter.
							WDFichierHF vWD_fichier = WDHF_Manager.a("tickets_reserves");
							// How the item is handed to moveNext depends on its runtime type,
							// checked on the next line.
							WDObjet vWD_rubrique = StorageHelper.item("depasse");
							// Une rubrique numérique est passée par sa valeur entière
							if (!(vWD_rubrique instanceof fr.pcsoft.wdjava.database.hf.WDRubriqueHF) && vWD_rubrique.isNumerique()) {
								// Taken when the item is a number and not a data-file field: its
								// integer value goes as the third argument and no item is passed.
								StorageHelper.moveNext(vWD_fichier, null, vWD_rubrique.getInt());
							}
							else {
								// Taken for a data-file field or any non-numeric value: the item
								// itself is passed with 0 as the third argument.
								StorageHelper.moveNext(vWD_fichier, vWD_rubrique, 0L);
							}
							// The counter goes up by one after each move, so the number of moves
							// is the row index minus one, and a row index of 0 or less makes no
							// move at all.
							vWD_Compteur.opInc();
							
						}
						
						// Same argument list as the row 1 case, read after the file has moved
						// forward to the record for the clicked row.
						BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_Ticket, (new WDObjet[]{GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res.get(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res).get("LIB_numero_ticket"), vWD_info, GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res.get(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res).get("LIB_nom_service"), GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res.get(GWDFIFI_mes_tickets.this.mWD_ZM_tickets_res).get("LIB_arrondissement"), WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("code_aleatoire"), WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("date_prise"), WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("heure_prise")}));
					}
					
				} // fin de clicSurBoutonGauche
				
				
			}
			
			// Déclaration et initialisation des champs
			
			public GWDLIB_nom_service mWD_LIB_nom_service = new GWDLIB_nom_service();
			// Définition du champ LIB_nom_service
			public class GWDLIB_nom_service extends WDLibelle
			{
				
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
					super.setQuid(2434744697471531704L);
					super.setChecksum("760771447");
					i_3 = "LIB_nom_service";
					e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					S0.a(new WDChaineU("0").getString());
					// Design-time text of the label; both passes of init() set the value of every
					// row's copy, so a filled row shows the record's service name.
					super.setLibelle("LEGALISATION DES SIGNATURES");
					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(72, 28);
					super.setTailleInitiale(218, 18);
					super.setPlan(0);
					TextStyleHelper.setHorizontalAlignment(X0,0);
					TextStyleHelper.setVerticalAlignment(X0,1);
					super.setTailleMin(0, 0);
					super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					super.setEllipse(0);
					G0 = 0;
					I0 = 0;
					f0_2 = true;
					super.setStyleLibelle(0xf4000000, creerPolice_GEN("Century Gothic", -7., 0), 0x3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 14737632, 0x808080, 0xffffffff, 2., 2., 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				} // Fin de initialiserObjet
				
				
				public void activerEcoute()
				{
				}
				
				
			}
			
			public GWDJAUGE_NativeCirculaire mWD_JAUGE_NativeCirculaire = new GWDJAUGE_NativeCirculaire();
			// Définition du champ JAUGE_NativeCirculaire
			public class GWDJAUGE_NativeCirculaire extends WDJaugeInfinie
			{
				
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
					super.setQuid(2434744697471597240L);
					super.setChecksum("760887143");
					i_3 = "JAUGE_NativeCirculaire";
					e_3 = 113;
					super.setBulle("");
					super.setLibelle("Jauge");
					super.setCurseurSouris(0);
					g0 = "";
					h0_2 = "";
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(14, 35);
					super.setTailleInitiale(40, 40);
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0);
					G0 = 0;
					I0 = 0;
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11., 0), -1, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, 0xffffffff, 2., 2., 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				} // Fin de initialiserObjet
				
				
				public void activerEcoute()
				{
				}
				
				
				@Override
				public int getTypeJauge()
				{
					// Returns 1 where JAUGE_NativeLineaire returns 0; apart from layout and style,
					// this return is the only difference between the two gauge classes.
					return 1;
				}
			}
			
			public GWDIMG_indicateur mWD_IMG_indicateur = new GWDIMG_indicateur();
			// Définition du champ IMG_indicateur
			public class GWDIMG_indicateur extends WDChampImage
			{
				
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
					super.setQuid(2434744697471662776L);
					super.setChecksum("760904799");
					i_3 = "IMG_indicateur";
					e_3 = 8;
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					z_2 = false;
					p_2 = 0;
					setEtat(0);
					// Sits one pixel above the circular gauge at the same size, so showing this
					// image in the second pass puts it in the gauge's place.
					super.setPositionInitiale(14, 34);
					super.setTailleInitiale(40, 40);
					d1 = "D:\\Mes Projets Mobile\\ibook - ville exemple\\injoignable.png";
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
					// Starts hidden; only the second pass of init() makes it visible, together
					// with the waiting label.
					super.setVisibleInitial(false);
					super.setAltitude(4);
					super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0);
					e1 = 1;
					super.setParamImage(2097155, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					C0 = false;
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					G0 = 0;
					I0 = 0;
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11., 0), -1, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, 0xffffffff, 2., 2., 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				} // Fin de initialiserObjet
				
				
				public void activerEcoute()
				{
				}
				
				
			}
			
			public GWDLIB_arrondissement mWD_LIB_arrondissement = new GWDLIB_arrondissement();
			// Définition du champ LIB_arrondissement
			public class GWDLIB_arrondissement extends WDLibelle
			{
				
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
					super.setQuid(2434744697471728312L);
					super.setChecksum("760968055");
					i_3 = "LIB_arrondissement";
					e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					S0.a(new WDChaineU("0").getString());
					super.setLibelle("ARROND. RABATH");
					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(72, 46);
					super.setTailleInitiale(218, 18);
					super.setPlan(0);
					TextStyleHelper.setHorizontalAlignment(X0,0);
					TextStyleHelper.setVerticalAlignment(X0,1);
					super.setTailleMin(0, 0);
					super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(5);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					super.setEllipse(0);
					G0 = 0;
					I0 = 0;
					f0_2 = true;
					super.setStyleLibelle(0xf4000000, creerPolice_GEN("Century Gothic", -7., 0), 0x3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 14737632, 0x808080, 0xffffffff, 2., 2., 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				} // Fin de initialiserObjet
				
				
				public void activerEcoute()
				{
				}
				
				
			}
			
			public GWDLIB_numero_ticket mWD_LIB_numero_ticket = new GWDLIB_numero_ticket();
			// Définition du champ LIB_numero_ticket
			public class GWDLIB_numero_ticket extends WDLibelle
			{
				
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
					super.setQuid(2434744697471793848L);
					super.setChecksum("761033591");
					i_3 = "LIB_numero_ticket";
					e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					S0.a(new WDChaineU("0").getString());
					super.setLibelle("A503");
					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(72, 8);
					super.setTailleInitiale(218, 18);
					super.setPlan(0);
					TextStyleHelper.setHorizontalAlignment(X0,0);
					TextStyleHelper.setVerticalAlignment(X0,1);
					super.setTailleMin(0, 0);
					super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(6);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					super.setEllipse(0);
					G0 = 0;
					I0 = 0;
					f0_2 = true;
					super.setStyleLibelle(0xf4000000, creerPolice_GEN("Century Gothic", -8., 1), 0x3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 14737632, 0x808080, 0xffffffff, 2., 2., 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				} // Fin de initialiserObjet
				
				
				public void activerEcoute()
				{
				}
				
				
			}
			
			public GWDLIB_personnes_en_attente mWD_LIB_personnes_en_attente = new GWDLIB_personnes_en_attente();
			// Définition du champ LIB_personnes_en_attente
			public class GWDLIB_personnes_en_attente extends WDLibelle
			{
				
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
					super.setQuid(2434744697471859384L);
					super.setChecksum("761099127");
					i_3 = "LIB_personnes_en_attente";
					e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					S0.a(new WDChaineU("0").getString());
					// Design-time text "--"; rows from the second pass replace it with the fixed
					// waiting text, and the click handler compares the current text against three
					// fixed values.
					super.setLibelle("--");
					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(72, 72);
					super.setTailleInitiale(201, 13);
					super.setPlan(0);
					TextStyleHelper.setHorizontalAlignment(X0,0);
					TextStyleHelper.setVerticalAlignment(X0,1);
					super.setTailleMin(0, 0);
					super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
					// Starts hidden and shares its position (72,72) with the linear gauge, so a
					// row shows one or the other, and the second pass switches to the label.
					super.setVisibleInitial(false);
					super.setAltitude(7);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					super.setEllipse(0);
					G0 = 0;
					I0 = 0;
					f0_2 = true;
					super.setStyleLibelle(0xf4000000, creerPolice_GEN("Century Gothic", -5., 0), 0x3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 14737632, 0x808080, 0xffffffff, 2., 2., 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				} // Fin de initialiserObjet
				
				
				public void activerEcoute()
				{
				}
				
				
			}
			
			public GWDJAUGE_NativeLineaire mWD_JAUGE_NativeLineaire = new GWDJAUGE_NativeLineaire();
			// Définition du champ JAUGE_NativeLineaire
			public class GWDJAUGE_NativeLineaire extends WDJaugeInfinie
			{
				
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_mes_tickets.this.getWDFenetreInterneThis());
					super.setQuid(2434744697471924920L);
					super.setChecksum("761214823");
					i_3 = "JAUGE_NativeLineaire";
					e_3 = 113;
					super.setBulle("");
					super.setLibelle("Jauge");
					super.setCurseurSouris(0);
					g0 = "";
					h0_2 = "";
					p_2 = 0;
					setEtat(0);
					// Same position as the waiting label, and visible at the start, so rows from
					// the first pass show this gauge in that spot until code hides it.
					super.setPositionInitiale(72, 72);
					super.setTailleInitiale(208, 16);
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax( java.lang.Integer.MAX_VALUE,  java.lang.Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(8);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					G0 = 0;
					I0 = 0;
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -11., 0), -1, 0, 0x212121);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 0xFFFFFF, 0x7F7F7F, 0xffffffff, 2., 2., 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				} // Fin de initialiserObjet
				
				
				public void activerEcoute()
				{
				}
				
				
				@Override
				public int getTypeJauge()
				{
					return 0;
				}
			}
			
			/**
			 * Sets the row height to 102 and shows the row, then builds the row's fields; the
			 * fields exist only after ajouterChamps has run.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setHauteurInitiale(102);
				super.setVisibleInitial(true);
				m = 0;
				ajouterChamps();
			} // Fin de initialiserObjet
			
			
			/**
			 * Each field is set up before it is added, and the fields are added in the order of
			 * their altitudes, 1 for the button up to 8 for the linear gauge.
			 */
			public void ajouterChamps()
			{
				mWD_BTN_ticket.initialiserObjet();
				super.ajouterChamp(mWD_BTN_ticket);
				mWD_LIB_nom_service.initialiserObjet();
				super.ajouterChamp(mWD_LIB_nom_service);
				mWD_JAUGE_NativeCirculaire.initialiserObjet();
				super.ajouterChamp(mWD_JAUGE_NativeCirculaire);
				mWD_IMG_indicateur.initialiserObjet();
				super.ajouterChamp(mWD_IMG_indicateur);
				mWD_LIB_arrondissement.initialiserObjet();
				super.ajouterChamp(mWD_LIB_arrondissement);
				mWD_LIB_numero_ticket.initialiserObjet();
				super.ajouterChamp(mWD_LIB_numero_ticket);
				mWD_LIB_personnes_en_attente.initialiserObjet();
				super.ajouterChamp(mWD_LIB_personnes_en_attente);
				mWD_JAUGE_NativeLineaire.initialiserObjet();
				super.ajouterChamp(mWD_JAUGE_NativeLineaire);
			}
		}
		
	}
	
}
