/*
 * Bootstraps the app's runtime project. The constructor builds every window and internal-window
 * object, registers them by name with the procedure collections and web services, and publishes
 * itself in the static instance field. The runtime then calls declarerRessources to map source
 * asset names to Android resource ids, and trtInitProjet to replace each static global's shared
 * placeholder with a real typed value stored in f. trtInitProjet also asks the central server for
 * its date-time: on failure it tries to turn Wi-Fi on and stops the app, and on success it purges
 * reserved tickets dated on any other day.
 */
package com.eltalia.tunisia.ibook.wdgen;

import android.net.wifi.WifiManager;

import com.eltalia.tunisia.ibook.R;

import app.bridge.DateParser;
import app.bridge.FieldBase;
import app.bridge.AppExit;
import app.bridge.BrowserNavigator;
import app.bridge.ContentDecoder;
import app.bridge.TextTable;
import app.bridge.StorageHelper;
import app.bridge.HttpBridge;
import app.bridge.MessageDialogs;
import app.data.files.TableHandle;
import app.geo.BridgeException;
import app.device.WifiHelper;
import app.core.context.ContextFactory;
import app.runtime.resources.ResourceRegistry;
import lib.shared.core.base.common.util.context.ContextAccessor;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPibook extends WDProjet
{
	/**
	 * Launcher entry point: getClasseProjet hands the runtime the project class to instantiate, so
	 * a renamed project class must be updated here too.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPibook.class;
		}

	}

	/**
	 * Set by the constructor to the object being built, so it holds the most recently constructed
	 * project and stays null until the first construction.
	 */
	public static GWDPibook instance;

	/**
	 * Window objects created eagerly in the constructor and registered there under their source
	 * names, so each one exists for the lifetime of the project object.
	 */
	public GWDFFEN_Accueil mWD_FEN_Accueil;

	public GWDFFEN_maps mWD_FEN_maps;

	public GWDFFEN_confirmation_reservation mWD_FEN_confirmation_reservation;

	public GWDFFEN_Ticket mWD_FEN_Ticket;

	public GWDFFEN_notification mWD_FEN_notification;

	public GWDFFEN_navigateur mWD_FEN_navigateur;

	public GWDFFEN_details mWD_FEN_details;

	public GWDFWinDevMobileDialogBox mWD_WinDevMobileDialogBox;

	public GWDFWinDevMobileMessageBox mWD_WinDevMobileMessageBox;

	/**
	 * Internal-window objects; the constructor registers internal windows by name only, and
	 * getFI_arrondissements and getFI_mes_tickets fall back to these fields when the context has
	 * no live instance.
	 */
	public GWDFIFI_arrondissements mWD_FI_arrondissements;

	public GWDFIFI_mes_tickets mWD_FI_mes_tickets;

	public GWDFIFI_services_maps mWD_FI_services_maps;

	public GWDFIFI_services mWD_FI_services;

	/**
	 * Created in the constructor and attached as an internal component at the end of it.
	 */
	public GWDCIWMFAA mWD_WMFAA;

	/**
	 * Static globals shared by all windows and procedures; each starts as the shared unallocated
	 * reference and only trtInitProjet swaps in a real object, so reading one earlier yields that
	 * placeholder.
	 */
	public static WDObjet vWD_gtab_marqueurs;

	public static WDObjet vWD_gnEtatActuel;

	public static WDObjet vWD_gnEtatActuelInternet;

	public static WDObjet vWD_gMaPositionEnCours;

	public static WDObjet vWD_gMarqueurPrecedent;

	public static WDObjet vWD_gnPlan_precedent;

	public static WDObjet vWD_MarqueurPrecedent;

	public static WDObjet vWD_gbSuiviDeplacement;

	public static WDObjet vWD_gtabServices;

	public static WDObjet vWD_gnIndiceLigneTableauArrondissement;

	public static WDObjet vWD_gsAdresseIpServeurCentral;

	public static WDObjet vWD_gptabTab_arrondissements;

	public static WDObjet vWD_gsTitreNotification;

	public static WDObjet vWD_gsTexteNotification;

	public static WDObjet vWD_gsIconeNotification;

	public static WDObjet vWD_gsNomThreadPersistant;

	public static WDObjet vWD_gsPreferencePeriodicite;

	public static WDObjet vWD_gsPreferenceNotificationsActivees;

	public static WDObjet vWD_gbActif;

	public static WDObjet vWD_gnPeriodicite;

	public static WDObjet vWD_gnOmbre_min_tickets_en_attente;

	public static WDObjet vWD_gnOmbre_tickets_notifications;

	public static WDObjet vWD_gNotificationPersistante;

	public static WDObjet vWD_gNotificationPonctuelle;

	public static WDObjet vWD_dhMadateheure;

	public static WDObjet vWD_dMa_date;

	public static WDObjet vWD_gsInternetConnecte;

	public static WDObjet vWD_gvValeurRetour;

	public static WDObjet vWD_gMareq;

	public static WDObjet vWD_gReponse;

	/**
	 * One placeholder object is shared by every global; the fields are compared or replaced, never
	 * written through, until trtInitProjet allocates them.
	 */
	static
	{
		WDVarNonAllouee ref = WDVarNonAllouee.ref;
		vWD_gtab_marqueurs = ref;
		vWD_gnEtatActuel = ref;
		vWD_gnEtatActuelInternet = ref;
		vWD_gMaPositionEnCours = ref;
		vWD_gMarqueurPrecedent = ref;
		vWD_gnPlan_precedent = ref;
		vWD_MarqueurPrecedent = ref;
		vWD_gbSuiviDeplacement = ref;
		vWD_gtabServices = ref;
		vWD_gnIndiceLigneTableauArrondissement = ref;
		vWD_gsAdresseIpServeurCentral = ref;
		vWD_gptabTab_arrondissements = ref;
		vWD_gsTitreNotification = ref;
		vWD_gsTexteNotification = ref;
		vWD_gsIconeNotification = ref;
		vWD_gsNomThreadPersistant = ref;
		vWD_gsPreferencePeriodicite = ref;
		vWD_gsPreferenceNotificationsActivees = ref;
		vWD_gbActif = ref;
		vWD_gnPeriodicite = ref;
		vWD_gnOmbre_min_tickets_en_attente = ref;
		vWD_gnOmbre_tickets_notifications = ref;
		vWD_gNotificationPersistante = ref;
		vWD_gNotificationPonctuelle = ref;
		vWD_dhMadateheure = ref;
		vWD_dMa_date = ref;
		vWD_gsInternetConnecte = ref;
		vWD_gvValeurRetour = ref;
		vWD_gMareq = ref;
		vWD_gReponse = ref;
	}

	/**
	 * Order matters: the window fields are created first so the registration calls below and the
	 * published instance can refer to them.
	 */
	public GWDPibook()
	{
		super();

		mWD_FEN_Accueil = new GWDFFEN_Accueil();
		mWD_FEN_maps = new GWDFFEN_maps();
		mWD_FEN_confirmation_reservation = new GWDFFEN_confirmation_reservation();
		mWD_FEN_Ticket = new GWDFFEN_Ticket();
		mWD_FEN_notification = new GWDFFEN_notification();
		mWD_FEN_navigateur = new GWDFFEN_navigateur();
		mWD_FEN_details = new GWDFFEN_details();
		mWD_WinDevMobileDialogBox = new GWDFWinDevMobileDialogBox();
		mWD_WinDevMobileMessageBox = new GWDFWinDevMobileMessageBox();
		mWD_FI_arrondissements = new GWDFIFI_arrondissements();
		mWD_FI_mes_tickets = new GWDFIFI_mes_tickets();
		mWD_FI_services_maps = new GWDFIFI_services_maps();
		mWD_FI_services = new GWDFIFI_services();
		mWD_WMFAA = new GWDCIWMFAA();

		// Published before collections, windows and web services are registered, so code reading
		// instance during the rest of the constructor sees a partly configured project.
		instance = this;
		// One language entry in each array, passed as given.
		setLangueProjet(new int[]
		{ 1 }, new int[]
		{ 0 }, 1, false);
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.instance);
		ajouterCollectionProcedures(GWDCPCOL_Push.instance);
		// Eleven colour values handed to the runtime as plain ints.
		setPaletteCouleurGabarit(new int[]
		{ 3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829 });
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_maps", mWD_FEN_maps);
		ajouterFenetre("FEN_confirmation_reservation", mWD_FEN_confirmation_reservation);
		ajouterFenetre("FEN_Ticket", mWD_FEN_Ticket);
		ajouterFenetre("FEN_notification", mWD_FEN_notification);
		ajouterFenetre("FEN_navigateur", mWD_FEN_navigateur);
		ajouterFenetre("FEN_d\u00E9tails", mWD_FEN_details);
		ajouterFenetre("WinDevMobileDialogBox", mWD_WinDevMobileDialogBox);
		ajouterFenetre("WinDevMobileMessageBox", mWD_WinDevMobileMessageBox);
		// Only names are registered here, not objects; the live instance is fetched from the
		// context later.
		ajouterFenetreInterne("FI_arrondissements");
		ajouterFenetreInterne("FI_mes_tickets");
		ajouterFenetreInterne("FI_services_maps");
		ajouterFenetreInterne("FI_services");
		// Each web service is declared by name with its description location; the same two
		// location strings are also registered as resource keys in declarerRessources, mapped to
		// bundled raw files.
		WDWSManager.declarerWebService("Q8_webservice", "http://203.0.113.10/Q8_WEBSERVICE_WEB/awws/Q8_webservice.awws?wsdl");
		WDWSManager.declarerWebService("WD_Serveur_Push", "http://203.0.113.20/WD_SERVEUR_PUSH_WEB/awws/WD_Serveur_Push.awws?wsdl");
		ajouterComposantInterne(mWD_WMFAA);
	}

	/**
	 * Fixed project settings; each override returns a constant, so changing one changes that
	 * behaviour for the whole project.
	 */
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	/**
	 * Both the app name and the icon come from generated Android resource ids, not literal
	 * strings.
	 */
	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	@Override
	public String getNomAPK()
	{
		return "Ville Exemple";
	}

	@Override
	public String getPackageRacine()
	{
		return "com.eltalia.tunisia.ibook";
	}

	@Override
	public String getNomAnalyse()
	{
		return "ibook";
	}

	@Override
	public String getFichierWDM()
	{
		return null;
	}

	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.i_c_o_n_e________2;
	}

	@Override
	public String getNomProjet()
	{
		return "ibook";
	}

	@Override
	public String getVersionApplication()
	{
		return "2.0.29.0";
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return false;
	}

	/**
	 * Every asset key is mapped to a packaged Android resource id; the text after '?' is part of
	 * the key and must match the referencing name character for character, and one resource id may
	 * be reachable through several keys, as the two injoignable entries show.
	 */
	@Override
	public void declarerRessources()
	{
		// RESSOURCES
		ResourceRegistry.registerResource("marker-red.png", R.drawable.marker_red_4, "");
		ResourceRegistry.registerResource("oranger.png", R.drawable.oranger_5, "");
		ResourceRegistry.registerResource("marq_bleu.png", R.drawable.marq_bleu_6, "");
		ResourceRegistry.registerResource("notif.png", R.drawable.notif_7, "");
		ResourceRegistry.registerResource("notif_persistante.png", R.drawable.notif_persistante_8, "");
		ResourceRegistry.registerResource("rouge.png", R.drawable.rouge_9, "");
		ResourceRegistry.registerResource("poi.png", R.drawable.poi_10, "");
		ResourceRegistry.registerResource("gris.png", R.drawable.gris_11, "");
		ResourceRegistry.registerResource("vert.png", R.drawable.vert_12, "");
		ResourceRegistry.registerResource("MarqueurRepos.png", R.drawable.marqueurrepos_13, "");
		ResourceRegistry.registerResource("marq_vert.png", R.drawable.marq_vert_14, "");
		ResourceRegistry.registerResource("notif.mp3", R.raw.notif_15, "");
		ResourceRegistry.registerResource("injoignable.png", R.drawable.injoignable_16, "");
		ResourceRegistry.registerResource("D:\\Mes Projets Mobile\\ibook - mun sousse\\injoignable.png", R.drawable.injoignable_16, "");
		ResourceRegistry.registerResource("http://203.0.113.10/Q8_WEBSERVICE_WEB/awws/Q8_webservice.awws?wsdl", R.raw.q8_webservice_17, "");
		ResourceRegistry.registerResource("http://203.0.113.20/WD_SERVEUR_PUSH_WEB/awws/WD_Serveur_Push.awws?wsdl", R.raw.wd_serveur_push_18, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\BTN_LISTE_ARROND.PNG?E3_3NP_0_0_0_0", R.drawable.btn_liste_arrond_19_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\BTN_MES_TICKETS.PNG?E3_3NP_0_0_0_0", R.drawable.btn_mes_tickets_21_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\BTN_LISTE_SERVICES.PNG?E2_3NP_0_0_0_0", R.drawable.btn_liste_services_22_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\BTN_LISTE_SERVICES.PNG?E2_3NP_8_8_10_10", R.drawable.btn_liste_services_22_np3_8_8_10_10_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.aquablue_btn_std_23_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BOUTTON_ACCEUIL_ACCUEIL.PNG?E2_3NP_0_0_0_0", R.drawable.boutton_acceuil_accueil_24_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BOUTTON_ACCEUIL_CARTE.PNG?E2_3NP_0_0_0_0", R.drawable.boutton_acceuil_carte_25_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BOUTTON_ACCEUIL_MES_TICKETS.PNG?E2_3NP_0_0_0_0", R.drawable.boutton_acceuil_mes_tickets_26_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BOUTTON_ACCEUIL_NOTIFICATIONS.PNG?E2_3NP_0_0_0_0", R.drawable.boutton_acceuil_notifications_27_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BOUTTON_ACCEUIL_RES_TICKET.PNG?E2_3NP_0_0_0_0", R.drawable.boutton_acceuil_res_ticket_28_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BOUTTON_ACCEUIL_SUIVI_DOSSIER.PNG?E2_3NP_0_0_0_0", R.drawable.boutton_acceuil_suivi_dossier_29_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\IMAGE11-02.PNG", R.drawable.image11_02_30, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\LOGO.PNG", R.drawable.logo_31, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\ABOUT_APP.PNG", R.drawable.about_app_33, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\LOGO_MUNICIPALITE.PNG", R.drawable.logo_municipalite_34, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BG_FENETRE_CONFIRMATION.PNG", R.drawable.bg_fenetre_confirmation_35, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BTN_ANNULER.PNG?E2_3NP_0_0_0_0", R.drawable.btn_annuler_36_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BTN_CONFIRMER.PNG?E2_3NP_0_0_0_0", R.drawable.btn_confirmer_37_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.aquablue_btn_std_38_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\HEADER1.PNG", R.drawable.header1_39, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\CLOCK.PNG", R.drawable.clock_40, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\EMAIL.PNG", R.drawable.email_41, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\FLECHE.PNG", R.drawable.fleche_42, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\PHONE.PNG", R.drawable.phone_43, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\TELEPHONE.PNG", R.drawable.telephone_44, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\TICKET.PNG", R.drawable.ticket_45, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\HEADER_BLANC.PNG?_3NP_4_20_19_22", R.drawable.header_blanc_46_np3_4_20_19_22, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\HEADER_BLEU.PNG?_3NP_83_8_130_143", R.drawable.header_bleu_47_np3_83_8_130_143, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_48_np3_8_8_8_8_selector, "");
		ResourceRegistry.registerResource("D:\\MES PROJETS MOBILE\\IBOOK - MUN SOUSSE\\VISUELS\\BTN_NOTIFICATIONS.PNG?E2_3NP_0_0_0_0", R.drawable.btn_notifications_49_np3_0_0_0_0_selector, "");
		ResourceRegistry.registerResource("D:\\Mes Projets Mobile\\ibook - mun sousse\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.aquablue_cbox_table_50_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		ResourceRegistry.registerResource("D:\\Mes Projets Mobile\\ibook - mun sousse\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_SELECT.PNG", R.drawable.aquablue_select_51, "");
		ResourceRegistry.registerResource("D:\\Mes Projets Mobile\\ibook - mun sousse\\WMFAA\\WDMSGBOX-ERROR.PNG", R.drawable.wdmsgbox_error_52, "");
		ResourceRegistry.registerResource("D:\\Mes Projets Mobile\\ibook - mun sousse\\WMFAA\\WDMSGBOX-INFO.PNG", R.drawable.wdmsgbox_info_53, "");
		ResourceRegistry.registerResource("D:\\Mes Projets Mobile\\ibook - mun sousse\\WMFAA\\WDMSGBOX-QUESTION.PNG", R.drawable.wdmsgbox_question_54, "");
		// Four font files are registered under one family name, each with flag 0.
		ResourceRegistry.registerFont("Century Gothic", "gothic_17.ttf", 0);
		ResourceRegistry.registerFont("Century Gothic", "gothicb_17.ttf", 0);
		ResourceRegistry.registerFont("Century Gothic", "gothicbi_17.ttf", 0);
		ResourceRegistry.registerFont("Century Gothic", "gothici_17.ttf", 0);
		ResourceRegistry.registerFont("Century Gothic", "gothic_17.ttf", 0);
	}

	/**
	 * Each collection's declaration phase is closed by its own finDeclarationCollection call
	 * before the next collection starts: global procedures first, then Push.
	 */
	@Override
	public void initCollections()
	{
		GWDCPCOL_ProceduresGlobales.instance.initDeclarationCollection();
		WDCollProc.finDeclarationCollection();
		GWDCPCOL_Push.instance.initDeclarationCollection();
		WDCollProc.finDeclarationCollection();
	}

	/**
	 * Termination runs in the reverse order of initCollections (Push, then global procedures),
	 * each closed by finTerminaisonCollection.
	 */
	@Override
	public void terminaisonCollections()
	{
		GWDCPCOL_Push.instance.initTerminaisonCollection();
		WDCollProc.finTerminaisonCollection();
		GWDCPCOL_ProceduresGlobales.instance.initTerminaisonCollection();
		WDCollProc.finTerminaisonCollection();
	}

	/**
	 * checkOuverture runs before the field is returned; the same constructor-built object is
	 * returned on every call.
	 */
	public GWDFFEN_maps getFEN_maps()
	{
		mWD_FEN_maps.checkOuverture();
		return mWD_FEN_maps;

	}

	/**
	 * Only description ids 0 and 1 are built here, each with fixed text and button return values;
	 * any other id falls through to the base class.
	 */
	@Override
	public WDObjet afficherDialogue(int idChaineDescription, WDCallback callbackFin, String... identifiantsDesc)
	{
		switch (idChaineDescription)
		{
		case 0:
			// Id 0: GPS prompt whose buttons return 1 for the first choice and 0 for the second,
			// with the callback and ids passed through.
			return MessageDialogs.showChoice("Le GPS n'est pas activ\u00E9\r\nVoulez vous l'activer ?", new String[]
			{ "&Activer", "&Ne pas activer" }, new int[]
			{ 1, 0 }, 0, 1, 1, "", 1, R.raw.question_2274334768359472473_1_20, callbackFin, identifiantsDesc);
		case 1:
			// Id 1: quit confirmation whose buttons return 1 and 2.
			return MessageDialogs.showChoice("Voulez-vous vraiment quitter l'application?", new String[]
			{ "&Quitter", "&Ne pas quitter" }, new int[]
			{ 1, 2 }, 0, 1, 0, "C:\\Mes Projets Mobile\\ibook\\Exe\\question.png", 1,
					R.raw.question_2154312792075367927_1_32, callbackFin,
					identifiantsDesc);
		}

		return super.afficherDialogue(idChaineDescription, callbackFin, identifiantsDesc);

	}

	/**
	 * Prefers the live internal window registered in the current context under
	 * "FI_arrondissements"; when the lookup returns null, the constructor's field is returned
	 * instead.
	 */
	public GWDFIFI_arrondissements getFI_arrondissements()
	{
		ContextAccessor.getContexte();
		// The cast assumes the object registered under this name is of this class; anything else
		// throws ClassCastException.
		GWDFIFI_arrondissements fi = (GWDFIFI_arrondissements) WDContexte.getFenetreInterne("FI_arrondissements");
		return (fi == null) ? mWD_FI_arrondissements : fi;

	}

	public GWDFIFI_mes_tickets getFI_mes_tickets()
	{
		ContextAccessor.getContexte();
		// Same rule as getFI_arrondissements: the live "FI_mes_tickets" instance if there is
		// one, otherwise the constructor's field.
		GWDFIFI_mes_tickets fi = (GWDFIFI_mes_tickets) WDContexte.getFenetreInterne("FI_mes_tickets");
		return (fi == null) ? mWD_FI_mes_tickets : fi;

	}

	/**
	 * Runs the project start-up: allocates every global and registers it in f under its source
	 * name, configures the two notification objects, runs a query on the reserved-tickets table,
	 * then calls the central server and acts on the outcome.
	 */
	@Override
	public void trtInitProjet()
	{
		// Element factory for the marker array: every slot is filled with a new WDMarqueur, and
		// the type code it reports is also passed explicitly to the array constructor.
		IWDAllocateur allocateur = new IWDAllocateur()
		{
			@Override
			public WDObjet creerInstance()
			{
				return new WDMarqueur();
			}

			@Override
			public int getTypeWL()
			{
				return 111;
			}

			@Override
			public Class getClasseWD()
			{
				return WDMarqueur.class;
			}

			@Override
			public boolean isDynamique()
			{
				return false;
			}
		};
		// One dimension with an initial size of 0.
		vWD_gtab_marqueurs = new WDTableauSimple(1, new int[]
		{ 0 }, 0, allocateur.getTypeWL(), allocateur);
		f.put("gtab_marqueurs", vWD_gtab_marqueurs);
		vWD_gnEtatActuel = new WDEntier4();
		f.put("gnEtatActuel", vWD_gnEtatActuel);
		vWD_gnEtatActuelInternet = new WDEntier4();
		f.put("gnEtatActuelInternet", vWD_gnEtatActuelInternet);
		// Position object built with a null argument.
		vWD_gMaPositionEnCours = new WDInstance(new WDGeoPosition(null));
		f.put("gMaPositionEnCours", vWD_gMaPositionEnCours);
		vWD_gMarqueurPrecedent = new WDInstance(new WDMarqueur());
		f.put("gMarqueurPr\u00E9c\u00E9dent", vWD_gMarqueurPrecedent);
		vWD_gnPlan_precedent = new WDEntier4();
		f.put("gnPlan_precedent", vWD_gnPlan_precedent);
		vWD_MarqueurPrecedent = new WDInstance(new WDMarqueur());
		f.put("MarqueurPr\u00E9c\u00E9dent", vWD_MarqueurPrecedent);
		vWD_gbSuiviDeplacement = new WDBooleen();
		f.put("gbSuiviD\u00E9placement", vWD_gbSuiviDeplacement);
		// Two dimensions sized 0 by 2, element type code 16, no allocator.
		vWD_gtabServices = new WDTableauSimple(2, new int[]
		{ 0, 2 }, 0, 16, null);
		f.put("gtabServices", vWD_gtabServices);
		vWD_gnIndiceLigneTableauArrondissement = new WDEntier4();
		f.put("gnIndiceLigneTableauArrondissement", vWD_gnIndiceLigneTableauArrondissement);
		vWD_gsAdresseIpServeurCentral = new WDChaineU();
		// The server address comes from WDContexte.compact and is later spliced into the request
		// URL, so it must be set before that line.
		vWD_gsAdresseIpServeurCentral.setValeur(WDContexte.compact("CA8A4793E47E98084E65573E27D0F43FD23B6774CC8FD68C7712DA75D2C2923E"));
		f.put("gsAdresseIpServeurCentral", vWD_gsAdresseIpServeurCentral);
		// Sized 6 by 11; 0x10 is 16, the same element type code as gtabServices, then handed to
		// AppExit.initTable.
		vWD_gptabTab_arrondissements = new WDTableauSimple(2, new int[]
		{ 6, 11 }, 0, 0x10, null);
		f.put("gptabTab_arrondissements", vWD_gptabTab_arrondissements);
		AppExit.initTable(vWD_gptabTab_arrondissements);
		vWD_gsTitreNotification = new WDChaineU();
		f.put("gsTitreNotification", vWD_gsTitreNotification);
		vWD_gsTexteNotification = new WDChaineU();
		f.put("gsTexteNotification", vWD_gsTexteNotification);
		vWD_gsIconeNotification = new WDChaineU();
		f.put("gsIconeNotification", vWD_gsIconeNotification);
		// These setValeur calls act on the same objects already put in f, so f sees the new values
		// without another put.
		vWD_gsTitreNotification.setValeur(WDContexte.compact("EC5F4B09D875A55B313BE772EAAD031E3B2DE569052FFB8683EE01A11C649BA7C59E773529CF053ACB9204146CEC17CC"));
		vWD_gsTexteNotification.setValeur(WDContexte.compact("2D31D9634E7FC0E58DE694A3D214317626A9C23D304D3080D1409E6B63DA5A312CFD4566D8E897CCB205CD361F02F1F5"));
		vWD_gsIconeNotification.setValeur(WDContexte.compact("673EE2F39B807446524ED363728C66930A53D27B3826D475A91456A0D9F8A0FEE6291441FF560600550A186D69EAEB7C"));
		// The query on tickets_reserves runs inside its own context, and the finally block
		// releases that context even if the call throws.
		TableHandle table = StorageHelper.openTable("tickets_reserves");
		WDContexte contexte = ContextFactory.create(StorageHelper.messages[207], true, true);
		try
		{
			WDBooleen recherche = new WDBooleen(WDHF_Manager.a(table, null, null, null, 0));
		}
		finally
		{
			contexte.d();
		}
		vWD_gsNomThreadPersistant = new WDChaineU();
		vWD_gsNomThreadPersistant.setValeur(WDContexte.compact("24D70FA2A9C07178DD9AA5098BA6B55C461E33BE2FC86E992D77F7B515E01E9FB4DF6114BBA8E9D240B88C47CB6B646F"));
		f.put("gsNomThreadPersistant", vWD_gsNomThreadPersistant);
		vWD_gsPreferencePeriodicite = new WDChaineU();
		vWD_gsPreferencePeriodicite.setValeur(WDContexte.compact("303D5C2952DFB206E718A5E278B4B1BD5A6F582C55E2BE0EB4CBCACE1F53F75F"));
		f.put("gsPr\u00E9f\u00E9renceP\u00E9riodicit\u00E9", vWD_gsPreferencePeriodicite);
		vWD_gsPreferenceNotificationsActivees = new WDChaineU();
		vWD_gsPreferenceNotificationsActivees.setValeur(WDContexte.compact("3DEC68F686C522E2944DCA8826F57C8796B78C7528E7B7E472443BE0E5F98FAF"));
		f.put("gsPr\u00E9f\u00E9renceNotificationsActiv\u00E9es", vWD_gsPreferenceNotificationsActivees);
		// gbActif starts false and gnPeriodicite starts at 60 before any window code can read
		// them.
		vWD_gbActif = new WDBooleen();
		vWD_gbActif.setValeur(false);
		f.put("gbActif", vWD_gbActif);
		vWD_gnPeriodicite = new WDEntier4();
		vWD_gnPeriodicite.setValeur(60);
		f.put("gnP\u00E9riodicit\u00E9", vWD_gnPeriodicite);
		vWD_gnOmbre_min_tickets_en_attente = new WDEntier4();
		// Starts at -1 rather than the default value.
		vWD_gnOmbre_min_tickets_en_attente.setValeur(-1);
		f.put("gnOmbre_min_tickets_en_attente", vWD_gnOmbre_min_tickets_en_attente);
		vWD_gnOmbre_tickets_notifications = new WDEntier4();
		f.put("gnOmbre_tickets_notifications", vWD_gnOmbre_tickets_notifications);
		// Persistent notification: does not activate the app; message and icon come from compact
		// strings, and the title is the gsTitreNotification object itself.
		vWD_gNotificationPersistante = new WDInstance(new WDNotification());
		f.put("gNotificationPersistante", vWD_gNotificationPersistante);
		vWD_gNotificationPersistante.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, false);
		vWD_gNotificationPersistante.setProp(EWDPropriete.PROP_MESSAGE, WDContexte.compact("98C5A10C96596FEFA4099A0325393EBC9F8CD89261FDCD42BA1260E35AD666068399A4451CEB11ECF30912523801AC509BDCD174598DFD35FBD733FBCBCBC316"));
		vWD_gNotificationPersistante.setProp(EWDPropriete.PROP_TITRE, vWD_gsTitreNotification);
		vWD_gNotificationPersistante.setProp(EWDPropriete.PROP_ICONE, WDContexte.compact("3763D22EEB606C138F9DD88D1C99A3F6A4CDBA31EA902A2FDD099DFB2AE1C99A5BE59F56339D0C72593734A3FC6C53AE"));
		// One-off notification: removable, with its own icon and sound; no title or message is set
		// here.
		vWD_gNotificationPonctuelle = new WDInstance(new WDNotification());
		f.put("gNotificationPonctuelle", vWD_gNotificationPonctuelle);
		vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, false);
		vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_SUPPRIMABLE, true);
		vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_ICONE, WDContexte.compact("08B2C6B7CC8FC5BBD4E9B7C2EC6B814EBD0837347575F6356B341FE8268ACA98"));
		vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_SON, WDContexte.compact("5D584F01BD308D37F566918D9CFECDD821F236CAA38C7AA5C97F8B0A16A34460"));
		vWD_dhMadateheure = new WDDateHeure();
		f.put("dhMadateheure", vWD_dhMadateheure);
		vWD_dMa_date = new WDDate();
		f.put("dMa_date", vWD_dMa_date);
		vWD_gsInternetConnecte = new WDChaineU();
		vWD_gsInternetConnecte.setValeur("");
		f.put("gsInternetConnect\u00E9", vWD_gsInternetConnecte);
		vWD_gvValeurRetour = new WDVariant();
		f.put("gvValeurRetour", vWD_gvValeurRetour);
		// Request and response are allocated once; the request is configured below and the
		// response is overwritten by setValeur with the call's result.
		vWD_gMareq = new WDInstance(new WDHTTPRequete());
		f.put("gMareq", vWD_gMareq);
		vWD_gReponse = new WDInstance(new WDHTTPReponse());
		f.put("gReponse", vWD_gReponse);
		// This showToast call is paired with showToast("") once the request is done. Keep the two
		// calls around the request together.
		BrowserNavigator.showToast(WDContexte.compact("0A4182013EA34E9289058D7AC2B52CE0A47AB6365FBC6C5C56EB77F8D343ADF9"));
		// The busy indicator shows only while the request runs; it is hidden again (false as an int)
		// once the response is stored.
		FieldBase.showBusyIndicator(1);
		// URL is built by opPlus concatenation: compact prefix, then gsAdresseIpServeurCentral,
		// then compact suffix, so the server address global decides the target host.
		vWD_gMareq.setProp(EWDPropriete.PROP_URL, new WDChaineU(WDContexte.compact("D81855B7D874FB6FA1B30BF0E1B4443AD6893D8FA16891AB122687BEF93642C8")).opPlus(vWD_gsAdresseIpServeurCentral).opPlus(WDContexte.compact("0B95DDA9895D3F4668A94E25C66784DB2C2C559D5CE30C8290B18B4D444BA8704207BC74F52D45316F6792F258E233BC")));
		// Connection timeout set to 5000, passed as given to the request.
		vWD_gMareq.setProp(EWDPropriete.PROP_TIMEOUTCONNEXION, 5000);
		// The response object is refreshed with setValeur; the branch below reads both
		// ErreurDetectee and the response status code.
		vWD_gReponse.setValeur(HttpBridge.getHttpResponse(vWD_gMareq));
		// Lets the pending events run (-1: no wait). The same call with 300 at the end of this
		// method waits 3 s, after both branches.
		AppExit.letEventsRun(new WDEntier4(-1));
		FieldBase.showBusyIndicator(new WDBooleen(false).getInt());
		BrowserNavigator.showToast("");
		// Serveur central injoignable : tentative d'activation du Wi-Fi puis arrêt de l'application
		if (WDObjet.ErreurDetectee.getBoolean() | vWD_gReponse.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
		{
			// Toast is shown only while the info dialog is up and cleared right after it.
			BrowserNavigator.showToast(WDContexte.compact("F892877647CD623D37D6B965303230143E75E6C74E4A437F94A50770A96BBABF3BB0160E70F03CDA8EFC71B31DDBF6B6"));
			MessageDialogs.showInfo("Pas de connexion !\r\nActivez votre connexion ou r\u00E9essayez ult\u00E9rieurement");
			BrowserNavigator.showToast("");
			// The Wi-Fi step gets its own context built from TextTable.labels[2], released in the
			// finally block.
			WDContexte contexte_wifi = ContextFactory.createContext(TextTable.labels[2], true);
			try
			{
				WDEntier4 etat_wifi = new WDEntier4();
				try
				{
					// Wi-Fi is asked to turn on only when it is neither enabled nor enabling; the
					// state is then read again, and since Android applies the change
					// asynchronously this second read can still report ENABLING.
					WifiManager manager = WifiHelper.getWifiManager();
					int ret = manager.getWifiState();
					if ((ret != WifiManager.WIFI_STATE_ENABLED) && (ret != WifiManager.WIFI_STATE_ENABLING))
					{
						manager.setWifiEnabled(true);
					}
					ret = manager.getWifiState();
					// Conversion de l'état Android vers la constante WLangage
					switch (ret)
					{
					// Mapping: DISABLED→3, DISABLING→4, ENABLING→2, ENABLED→1, any other state→-1;
					// for example, a re-read that still sees ENABLING yields 2.
					case WifiManager.WIFI_STATE_DISABLED:
						etat_wifi.setValeur(3);
						break;
					case WifiManager.WIFI_STATE_DISABLING:
						etat_wifi.setValeur(4);
						break;
					case WifiManager.WIFI_STATE_ENABLING:
						etat_wifi.setValeur(2);
						break;
					case WifiManager.WIFI_STATE_ENABLED:
						etat_wifi.setValeur(1);
						break;
					default:
						etat_wifi.setValeur(-1);
					}
				}
				catch (BridgeException e)
				{
					// A BridgeException is reported through the Wi-Fi context with its message and
					// details, and the state becomes -1.
					WDErreurManager.a(contexte_wifi, e.getMessage(), e.getDetails());
					etat_wifi.setValeur(-1);
				}
			}
			finally
			{
				contexte_wifi.d();
			}
			// Reached whatever the Wi-Fi outcome, so a failed server call always ends with the
			// stop request.
			AppExit.stop();
		}
		else
		{
			// The decoded body is expected to expose a member named "dateheure".
			vWD_gvValeurRetour.setValeur(ContentDecoder.decodeContent(vWD_gReponse.getProp(EWDPropriete.PROP_CONTENU)));
			// That member's text is parsed with a compact-encoded format into gdhMadateheure.
			vWD_dhMadateheure.setValeur(DateParser.parseDate(vWD_gvValeurRetour.get("dateheure").getString(), WDContexte.compact("6D43A1ED82FE1AEC1E7210A53DF92B49F01AB2A50948A2752CCE0E583AE24D3B8CF6FBB4660CAE94572A3C62A12DA532")));
			// Only the date part is kept, so the purge below compares days and ignores time of
			// day.
			vWD_dMa_date.setValeur(vWD_dhMadateheure.getProp(EWDPropriete.PROP_PARTIEDATE));
			// Supprime les tickets réservés dont la date de prise n'est pas celle du jour
			StorageHelper.moveFirst(WDHF_Manager.a("tickets_reserves"), null, 0l);
			// Walks the whole table from the first row until end of file; a row whose date_prise
			// equals dMa_date is kept, and every other row is deleted before moving to the next
			// row.
			while (!StorageHelper.isEndOfFile(WDHF_Manager.a("tickets_reserves")).getBoolean())
			{
				// The column is read by the name date_prise through the case- and
				// accent-insensitive accessor.
				if (WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("date_prise").opDiff(vWD_dMa_date))
				{
					StorageHelper.deleteRow(WDHF_Manager.a("tickets_reserves"), 0l);
				}
				StorageHelper.moveNext(WDHF_Manager.a("tickets_reserves"));
			}
		}
		// This 3 s wait (300 hundredths) sits after the if/else, so it is reached on the success path. The failure
		// path only reaches it if AppExit.stop() returns.
		AppExit.letEventsRun(new WDEntier4(300));
	}

	/**
	 * Analysis password and contact email are both returned as empty strings.
	 */
	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getAdresseEmail()
	{
		return "";
	}
}
