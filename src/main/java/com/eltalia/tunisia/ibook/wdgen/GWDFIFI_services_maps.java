/*
 * Shows, inside an internal window, one row per entry that a central server returns for a given
 * address, and lets the user pick one of those services to reserve. declarerGlobale stores the two
 * window parameters, the address and the office name. init puts the address into the request URL,
 * and each row's button reuses both parameters. init sends one HTTP request, decodes the reply and
 * adds a row per element, filling in the service name, the service id (kept in the name label's
 * note), the waiting count and an indicator image chosen by that count. A row's button reads the
 * id back, filters the local tickets_reserves file for an existing reservation, and opens either
 * the details window or the confirmation window. Control setup runs through creerChamps and then
 * initialiserObjet, and the zone's rows are created on demand.
 */
package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import shared.base.core.common.ui.style.gradient.GradientFactory;

import app.bridge.ExpressionFunctions;
import app.bridge.DateParser;
import app.bridge.MessageDialogs;
import app.bridge.FieldBase;
import app.bridge.AppExit;
import app.bridge.BrowserNavigator;
import app.bridge.ContentDecoder;
import app.bridge.TextZoneBridge;
import app.bridge.StorageHelper;
import app.bridge.HttpBridge;


import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Internal window whose only control is the services zone; the two WDObjet fields hold the
 * parameters passed when it opens, and both init and each row's button read them.
 */
public class GWDFIFI_services_maps extends WDFenetreInterne
{
	/**
	 * Assigned only in creerChamps; initialiserObjet and init both dereference it, so creerChamps
	 * must have run before either of them.
	 */
	public GWDZM_services mWD_ZM_services;
	public WDObjet vWD_gsAdresseip;
	public WDObjet vWD_Nom_bureau;

	public GWDFIFI_services_maps()
	{
		super();
		// Both parameters start as the unallocated marker and get their real values only once
		// declarerGlobale runs.
		vWD_gsAdresseip = WDVarNonAllouee.ref;
		vWD_Nom_bureau = WDVarNonAllouee.ref;
	}
	/**
	 * Parameter order is fixed: index 0 is the address and index 1 is the office name; each is
	 * registered by name and then normalised.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_ObjetsParam)
	{
		super.declarerGlobale(p_ObjetsParam, 2, 2);
		// A null array counts as zero parameters, so both fields end up null instead of throwing.
		int nNbParam = 0;
		if (p_ObjetsParam != null)
		{
			nNbParam = p_ObjetsParam.length;
		}
		if (nNbParam > 0)
		{
			vWD_gsAdresseip = p_ObjetsParam[0];
		}
		else
		{
			vWD_gsAdresseip = null;
		}
		P0.put("gsAdresseip", vWD_gsAdresseip);
		// A missing parameter becomes null; for example, a one-element array sets the address and
		// leaves Nom_bureau null.
		if (1 < nNbParam)
		{
			vWD_Nom_bureau = p_ObjetsParam[1];
		}
		else
		{
			vWD_Nom_bureau = null;
		}
		P0.put("Nom_bureau", vWD_Nom_bureau);
		// The fields are replaced by what WDParametre.traiterParametre returns for positions 1 and
		// 2, after the raw values were registered by name above.
		vWD_gsAdresseip = WDParametre.traiterParametre(vWD_gsAdresseip, 1, false, 16);
		vWD_Nom_bureau = WDParametre.traiterParametre(vWD_Nom_bureau, 2, false, 16);
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Both this method and getProjet return the same GWDPibook.instance, which also supplies
		// the central server address and the windows opened below.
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
		// Locals for the decoded reply, the index of the row being filled and the numeric waiting
		// count, plus a request and a response object that are each used once.
		WDVariant vWD_vRetour = new WDVariant();
		WDEntier4 vWD_nLigne = new WDEntier4();
		WDEntier4 vWD_nLib_nb_attentes = new WDEntier4();
		WDInstance vWD_requeteServeurCentral = new WDInstance(new WDHTTPRequete());
		WDInstance vWD_reponseServeurCentral = new WDInstance(new WDHTTPReponse());
		// Labelled block, so a failed request can break straight out to the cleanup after it,
		// which then runs on both the success path and the failure path.
		requeteServeurCentral:
		{
			// The toast and busy indicator shown here stay up until the lines after the block
			// reset them.
			BrowserNavigator.showToast(WDContexte.compact("F1C9ADB6516A7723A627DF274D8FFECE57276FD3F387660EC458B498589C7327"));
			FieldBase.showBusyIndicator(1);
			/// Appel du service du serveur central pour la liste des services
			// On envoie la requete en précisant l'adresse ip
			vWD_requeteServeurCentral.setProp(EWDPropriete.PROP_URL, new WDChaineU(WDContexte.compact("3C212AC0B1F9C4FAE4385C4B98E7F6DF5718D833CD7D6AED1DB4695406B36068")).opPlus(GWDPibook.vWD_gsAdresseIpServeurCentral).opPlus(WDContexte.compact("AF2B79E1F24271070BEC2346261C2654B1AE7F28E5CF0834E0273D3E6233E73E067FB4ACE444AA2F9AF29C81DF95E0FF")).opPlus(vWD_gsAdresseip));
			// The URL set just above joins a fixed prefix, the central server address from the
			// project, a fixed middle part and this window's address parameter; the connection
			// timeout is set to 5000.
			vWD_requeteServeurCentral.setProp(EWDPropriete.PROP_TIMEOUTCONNEXION, 5000);
			
			// The response is fetched through HttpBridge before any status check is made.
			vWD_reponseServeurCentral.setValeur(HttpBridge.getHttpResponse(vWD_requeteServeurCentral));
			// Either a flagged error or any status other than 200 counts as failure: the user gets
			// a toast and an error, the details window is closed, and the loop never runs.
			if (WDObjet.ErreurDetectee.getBoolean() | vWD_reponseServeurCentral.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
			{
				BrowserNavigator.showToast(WDContexte.compact("8D0AA7BD8E5ADE9EF3D996EF6548EEFA2B6ED50B6D13089175292E91A821E1FDDD015140E4C8BF149877957997EA240A"));
				MessageDialogs.showError(WDContexte.compact("72591C1F95440D578DD4B319E300F52C030F99657AFA6928F28698C00B5B93DB06C62F4B74A95013D6859877402AAA3CEA239F1580B89FC581A24E71436B94A5"));
				BrowserNavigator.closeWindow(GWDPibook.instance.mWD_FEN_details, null);
				break requeteServeurCentral;
			}
			else
			{
				// The body is decoded into the variant that the loop walks only on success.
				vWD_vRetour.setValeur(ContentDecoder.decodeContent(vWD_reponseServeurCentral.getProp(EWDPropriete.PROP_CONTENU)));
			}
			{
				// The handle starts null so the finally block can tell whether the traversal was
				// ever opened.
				IWDParcours parcours_vWD_vRetour = null;
				try
				{
					// One loop pass per element of the decoded content; each pass reads its
					// element through getVariableParcours.
					parcours_vWD_vRetour = WDParcoursFactory.pourTout(vWD_vRetour, WDParcoursFactory.creerVariableParcours(vWD_vRetour), null, null, null, 2);
					while (parcours_vWD_vRetour.testParcours())
					{
						// A new dynamic row is appended and its index kept, so every access in
						// this pass targets that row.
						vWD_nLigne.setValeur(TextZoneBridge.addDynamicLine(mWD_ZM_services));
						// on cache la barre de progression et on affiche l'indicateur
						mWD_ZM_services.get(vWD_nLigne).get("JAUGE_NativeCirculaire").setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_ZM_services.get(vWD_nLigne).get("IMG_indicateur").setProp(EWDPropriete.PROP_VISIBLE, true);
						mWD_ZM_services.get(vWD_nLigne).get("JAUGE_NativeLineaire").setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_ZM_services.get(vWD_nLigne).get("LIB_personnes_en_attente").setProp(EWDPropriete.PROP_VISIBLE, true);
						mWD_ZM_services.get(vWD_nLigne).get("LIB_nom_service").setValeur(parcours_vWD_vRetour.getVariableParcours().get("libelle_fr"));
						// il faut inclure l'ID du service
						mWD_ZM_services.get(vWD_nLigne).get("LIB_nom_service").setProp(EWDPropriete.PROP_NOTE, parcours_vWD_vRetour.getVariableParcours().get("idservice"));
						// Shows the raw personnes_en_attente value with a fixed suffix appended.
						mWD_ZM_services.get(vWD_nLigne).get("LIB_personnes_en_attente").setValeur(parcours_vWD_vRetour.getVariableParcours().get("personnes_en_attente").opPlus(WDContexte.compact("12A09DB8325871FA71C50A5895D77E9C5144B4F7BE5F60D5986902240FA5B859977F12CD0A46E4C9E54EE86E0DD1C77E")));
						
						// application des logos en fonction du nombre d'attentes
						vWD_nLib_nb_attentes.setValeur(ExpressionFunctions.parseReal(parcours_vWD_vRetour.getVariableParcours().get("personnes_en_attente")));
						// Three bands: up to 5 gets the first image, 6 to 10 the second and above
						// 10 the third; for example, 7 fails this test, passes the >5 and <=10
						// test, and gets the second image.
						if (vWD_nLib_nb_attentes.opInfEgal(5))
						{
							mWD_ZM_services.get(vWD_nLigne).get("IMG_indicateur").setValeur(WDContexte.compact("FF9A0F8167FBA964E5BD4818C117D51864B91BF865BF3D6225C6B33B081C7E70"));
						}
						else if (vWD_nLib_nb_attentes.opSup(5) && vWD_nLib_nb_attentes.opInfEgal(10))
						{
							mWD_ZM_services.get(vWD_nLigne).get("IMG_indicateur").setValeur(WDContexte.compact("D27C1F004F829386BFF7AC091EE9CA7D3834D8F6729708A0B678B92CE9B61B05"));
						}
						else if (vWD_nLib_nb_attentes.opSup(10))
						{
							mWD_ZM_services.get(vWD_nLigne).get("IMG_indicateur").setValeur(WDContexte.compact("ADAE59A72C196C7E5408B9A3D5FD913EF33B8A7F8B18BF21333B5668CDB41CC7"));
						}
					}
				}
				finally
				{
					// Ends the traversal even if filling a row throws; this is skipped when
					// pourTout failed before the handle was assigned.
					if (parcours_vWD_vRetour != null)
					{
						parcours_vWD_vRetour.finParcours();
					}
				}
			}
		}
		// Reached after a normal loop end and after the failure break alike; it lets pending
		// events run, then switches off the busy indicator and empties the toast.
		AppExit.letEventsRun(new WDEntier4(-1));
		FieldBase.showBusyIndicator(new WDBooleen(false).getInt());
		BrowserNavigator.showToast("");
	}
	/**
	 * Multiline zone with one dynamic row type; init appends rows through TextZoneBridge, and each
	 * row gets its own six controls.
	 */
	public class GWDZM_services extends WDZoneMultiligne
	{
		/**
		 * Row template: a button spanning almost the whole row, a name label, two gauges, an
		 * indicator image and a waiting-count label.
		 */
		public class GWDZM_services_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique
		{
			public GWDBTN_service mWD_BTN_service;
			public GWDLIB_nom_service mWD_LIB_nom_service;
			public GWDJAUGE_NativeCirculaire mWD_JAUGE_NativeCirculaire;
			public GWDIMG_indicateur mWD_IMG_indicateur;
			public GWDJAUGE_NativeLineaire mWD_JAUGE_NativeLineaire;
			public GWDLIB_personnes_en_attente mWD_LIB_personnes_en_attente;

			/**
			 * The six controls are only constructed here; they are configured in ajouterChamps,
			 * which initialiserObjet calls.
			 */
			public GWDZM_services_Ligne1()
			{
				super();
				mWD_BTN_service = new GWDBTN_service();
				mWD_LIB_nom_service = new GWDLIB_nom_service();
				mWD_JAUGE_NativeCirculaire = new GWDJAUGE_NativeCirculaire();
				mWD_IMG_indicateur = new GWDIMG_indicateur();
				mWD_JAUGE_NativeLineaire = new GWDJAUGE_NativeLineaire();
				mWD_LIB_personnes_en_attente = new GWDLIB_personnes_en_attente();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Each row is 90 high, matching the zone's initial height, and starts visible.
				super.setHauteurInitiale(90);
				super.setVisibleInitial(true);
				m = 0;
				ajouterChamps();
			}
			/**
			 * Each child is initialised before it is added, in a fixed order whose altitudes rise
			 * from 1 for the button to 6 for the waiting label.
			 */
			public void ajouterChamps()
			{
				mWD_BTN_service.initialiserObjet();
				super.ajouterChamp(mWD_BTN_service);
				mWD_LIB_nom_service.initialiserObjet();
				super.ajouterChamp(mWD_LIB_nom_service);
				mWD_JAUGE_NativeCirculaire.initialiserObjet();
				super.ajouterChamp(mWD_JAUGE_NativeCirculaire);
				mWD_IMG_indicateur.initialiserObjet();
				super.ajouterChamp(mWD_IMG_indicateur);
				mWD_JAUGE_NativeLineaire.initialiserObjet();
				super.ajouterChamp(mWD_JAUGE_NativeLineaire);
				mWD_LIB_personnes_en_attente.initialiserObjet();
				super.ajouterChamp(mWD_LIB_personnes_en_attente);
			}
			public class GWDBTN_service extends WDBouton
			{
				public GWDBTN_service()
				{
					super();
				}
				@Override
				public void clicSurBoutonGauche()
				{
					// Builds a filter on tickets_reserves from this window's address, the clicked
					// row's service id and the current date-time, then checks whether any record
					// matches.
					WDChaine vWD_cle_filtre = new WDChaineU();
					fr.pcsoft.wdjava.database.hf.WDFichierHF TABLE_tickets_reserves = StorageHelper.getFile("tickets_reserves");
					// Single quotes in the address are doubled before it is placed between quotes;
					// the id is parsed from the note of LIB_nom_service on the row that the zone's
					// own value selects.
					vWD_cle_filtre.setValeur(StorageHelper.filter(TABLE_tickets_reserves, new WDChaineU(WDContexte.compact("035E789B24CDBC7E3E4E8CDA463E4411DA4C65D46D8D97B24327A9711060764F51137EF64DD4DFEC9E2309567DCCD867")).opPlus(vWD_gsAdresseip.getString().replace("'", "''")).opPlus("'").opPlus(WDContexte.compact("E0DE4AB980187091228A31E84B39AEE585E530195D2CDE44DDF44CAE2A372F130C19837E74B74ADCCA2C5CB612CF2089")).opPlus(ExpressionFunctions.parseReal( mWD_ZM_services.get( mWD_ZM_services ).get("LIB_nom_service").getProp(EWDPropriete.PROP_NOTE))).opPlus("").opPlus(WDContexte.compact("212DFFD3E1EC351ECBC294E5B9A0E8458C0A1B42BDFEB92920FD847885867ABF2EAE4299EA91391DDDB6B55DB317DC7F")).opPlus(DateParser.now()).opPlus(WDContexte.compact("9206C352C25751F6847E861B91583B9D921879A94FF5C1690C9B50D9A9535F58")).getString()));
					// Positions on the first record for the filter key just built.
					StorageHelper.moveFirst(WDHF_Manager.a("tickets_reserves"), vWD_cle_filtre);
					// verification de reservations antérieures dans ce bureau pour ce service
					
					if (!StorageHelper.isEndOfFile((WDObjet)null).getBoolean())
					{
						// Not being at end of file means a matching reservation exists: a toast
						// and an error appear, and the details window opens with only its third
						// argument filled.
						BrowserNavigator.showToast(WDContexte.compact("77041812CAE5159DAED3E30E0126A53A9D623288513EDB75E5E6BE13E4C0046DAAC36DF3F1AF90D8BFE71997017B7829"));
						MessageDialogs.showError("Vous avez déjà une réservation dans ce bureau pour le même service");
						BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_details, new WDObjet[] {new WDChaineU(""), new WDChaineU(""), new WDChaineU(WDContexte.compact("DCE173C7B1382260D3D854D9387C989B1E1194430B07237D82B64D269DA7E653")), new WDChaineU(""), new WDChaineU("")});
					}
					else
					{
						// No match: the confirmation window receives the numeric service id, the
						// name label control itself, the address and the office name, in that
						// order.
						BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_confirmation_reservation, new WDObjet[] {ExpressionFunctions.parseReal( mWD_ZM_services.get( mWD_ZM_services ).get("LIB_nom_service").getProp(EWDPropriete.PROP_NOTE)), mWD_ZM_services.get( mWD_ZM_services ).get("LIB_nom_service"), vWD_gsAdresseip, vWD_Nom_bureau});
					}
					// The filter is disabled after either branch so it does not stay applied to
					// tickets_reserves once the click is handled.
					StorageHelper.disableFilter(WDHF_Manager.a("tickets_reserves"));
				}
				@Override
				public void initialiserObjet()
				{
					// Places the button at 5,3 with size 316 by 85, nearly filling the 320-wide,
					// 90-high row, then sets its styles and frames before enabling its listener.
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_services_maps.this.getWDFenetreInterneThis());
					super.setQuid(2434743104032198556L);
					super.setChecksum("754305200");
					i_3 = "BTN_service";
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
					super.setPositionInitiale(5, 3);
					super.setTailleInitiale(316, 85);
					super.setPlan(0);
					super.setImageEtat(2);
					super.setImageFondEtat(2);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
					super.setNumTab(1);
					super.setLettreAppel(65535);
					super.setTypeBouton(0);
					b1 = false;
					G0 = 0;
					I0 = 0;
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(1);
					super.setPresenceLibelle(false);
					super.setImage("", 0, 2, 2, null, null, null);
					super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
					creerPolice_GEN("MS Shell Dlg", -11.0, 0);
					
					super.setStyleLibelleSurvol(8421504);
					creerPolice_GEN("MS Shell Dlg", -11.0, 0);
					
					super.setStyleLibelleEnfonce(16777215);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2.0, 2.0, 0, 1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2.0, 2.0, 0, 1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2.0, 2.0, 0, 1));
					super.setImageFond9Images(10, 10, 8, 8);
					super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\btn_liste_services.png?E2_3NP_8_8_10_10", 1, 0, 2, 1);
					activerEcoute();
					super.terminerInitialisation();
				}
				/**
				 * The button is the only row control that turns on a listener; the other controls'
				 * activerEcoute bodies are empty.
				 */
				public void activerEcoute()
				{
					super.activerEcouteurClic();
				}
			}
			/**
			 * Name label; init writes the service name into it and stores the service id in its
			 * note property.
			 */
			public class GWDLIB_nom_service extends WDLibelle
			{
				public GWDLIB_nom_service()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_services_maps.this.getWDFenetreInterneThis());
					super.setQuid(2434743104032264092L);
					super.setChecksum("754370280");
					i_3 = "LIB_nom_service";
					e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					S0.a(new WDChaineU("0").getString());
					super.setLibelle("Libellé");
					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					// Sits at 77,22, to the right of the 40 by 40 indicator area and above the
					// shared gauge and waiting-count spot at 77,46.
					super.setPositionInitiale(77, 22);
					super.setTailleInitiale(218, 18);
					super.setPlan(0);
					TextStyleHelper.setHorizontalAlignment(X0, 0);
					TextStyleHelper.setVerticalAlignment(X0, 1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					G0 = 0;
					I0 = 0;
					f0_2 = true;
					super.setStyleLibelle(-201326592, creerPolice_GEN("Century Gothic", -7.0, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Round gauge shown as a placeholder until init hides it; it differs from the line
			 * gauge in its type code (1 versus 0) and its 40 by 40 size.
			 */
			public class GWDJAUGE_NativeCirculaire extends WDJaugeInfinie
			{
				public GWDJAUGE_NativeCirculaire()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_services_maps.this.getWDFenetreInterneThis());
					super.setQuid(2434743104032329628L);
					super.setChecksum("754485976");
					i_3 = "JAUGE_NativeCirculaire";
					e_3 = 113;
					super.setBulle("");
					super.setLibelle("Jauge");
					super.setCurseurSouris(0);
					g0 = "";
					h0_2 = "";
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(24, 20);
					super.setTailleInitiale(40, 40);
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
					G0 = 0;
					I0 = 0;
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
				@Override
				public int getTypeJauge()
				{
					return 1;
				}
			}
			/**
			 * Indicator image; it is hidden at start, and init shows it with one of three images
			 * picked by the waiting count.
			 */
			public class GWDIMG_indicateur extends WDChampImage
			{
				public GWDIMG_indicateur()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_services_maps.this.getWDFenetreInterneThis());
					super.setQuid(2434743104032395164L);
					super.setChecksum("754503632");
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
					super.setPositionInitiale(29, 20);
					super.setTailleInitiale(40, 40);
					// Default picture, kept only until init assigns one of the three band images.
					d1 = "D:\\Mes Projets Mobile\\ibook - mun sousse\\injoignable.png";
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(4);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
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
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Line gauge that occupies the same 77,46 spot as the waiting label; init hides it
			 * when the label is shown.
			 */
			public class GWDJAUGE_NativeLineaire extends WDJaugeInfinie
			{
				public GWDJAUGE_NativeLineaire()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_services_maps.this.getWDFenetreInterneThis());
					super.setQuid(2434743104032460700L);
					super.setChecksum("754617048");
					i_3 = "JAUGE_NativeLineaire";
					e_3 = 113;
					super.setBulle("");
					super.setLibelle("Jauge");
					super.setCurseurSouris(0);
					g0 = "";
					h0_2 = "";
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(77, 46);
					super.setTailleInitiale(208, 16);
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(5);
					super.setAncrageInitial(12, 1000, 1000, 500, 0, 0);
					G0 = 0;
					I0 = 0;
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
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
			 * Starts hidden with the text "--"; init makes it visible and fills it with the
			 * waiting count and suffix.
			 */
			public class GWDLIB_personnes_en_attente extends WDLibelle
			{
				public GWDLIB_personnes_en_attente()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_services_maps.this.getWDFenetreInterneThis());
					super.setQuid(2434743104032526236L);
					super.setChecksum("754632424");
					i_3 = "LIB_personnes_en_attente";
					e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					S0.a(new WDChaineU("0").getString());
					super.setLibelle("--");
					g0 = "";
					h0_2 = "";
					super.setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					super.setPositionInitiale(77, 46);
					super.setTailleInitiale(201, 13);
					super.setPlan(0);
					TextStyleHelper.setHorizontalAlignment(X0, 0);
					TextStyleHelper.setVerticalAlignment(X0, 1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(6);
					super.setAncrageInitial(12, 1000, 1000, 500, 0, 0);
					super.setEllipse(0);
					G0 = 0;
					I0 = 0;
					f0_2 = true;
					super.setStyleLibelle(-201326592, creerPolice_GEN("Century Gothic", -5.0, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
		}
		/**
		 * Template row built along with the zone; the rows that init adds come from
		 * creerLigneDynamique.
		 */
		public GWDZM_services_Ligne1 mWD_ZM_services_Ligne1;

		public GWDZM_services()
		{
			super();
			mWD_ZM_services_Ligne1 = new GWDZM_services_Ligne1();
		}
		@Override
		public void initialiserObjet()
		{
			// Placed at 0,239 in the 320 by 568 window, 320 wide and 90 high; because
			// initialiserLignes is empty, the zone has no rows until init adds them.
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_services_maps.this.getWDFenetreInterneThis());
			super.setPresenceLibelle(false);
			super.setQuid(2434743104032067484L);
			super.setChecksum("754216536");
			i_3 = "ZM_services";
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
			super.setPositionInitiale(0, 239);
			super.setTailleInitiale(320, 90);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			Z0 = 1;
			G0 = 0;
			I0 = 0;
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0, 8421504);
			super.setCouleurSeparateur(-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(1, 11446177, 3024673, -1, 4.5, 4.5, 1, 1));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, GradientFactory.creerDegrade_GEN(new int[] {16092165, 15097345}, 90), 2.0, 2.0, 1, 1));
			activerEcoute();
			initialiserLignes();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		public void initialiserLignes()
		{
		}
		@Override
		public WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
		{
			return new GWDZM_services_Ligne1();
		}
	}
	@Override
	public void initialiserObjet()
	{
		// Initialises the zone and registers it as ZM_services before terminerInitialisation; this
		// relies on creerChamps having already created mWD_ZM_services.
		super.initialiserObjet();
		super.setQuid(2427382772774644533L);
		super.setChecksum("-2100121606");
		i_3 = "FI_services_maps";
		super.setMenuContextuelSysteme();
		g0 = "";
		h0_2 = "";
		super.setTailleInitiale(320, 568);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		mWD_ZM_services.initialiserObjet();
		super.ajouter("ZM_services", mWD_ZM_services);
		super.terminerInitialisation();
	}
	public void activerEcoute()
	{
	}
	/**
	 * The only place mWD_ZM_services is assigned, so it must run before initialiserObjet and init.
	 */
	@Override
	public void creerChamps()
	{
		mWD_ZM_services = new GWDZM_services();
	}
	/**
	 * Fixed settings reported to the base window: 1 here and false from isUniteAffichageLogique.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
