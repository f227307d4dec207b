/*
 * Books a ticket for the service and office passed in. creerChamps builds the four field objects
 * that initialiserObjet then sets up, and declarerGlobale, which writes the names into the two
 * labels, needs those objects to exist. Confirmer sends one HTTP request to the central server,
 * stores the ticket from the reply as a new tickets_reserves record and opens FEN_Ticket with
 * values read back from that record; a detected error or a status other than 200 shows a message
 * and stores nothing.
 */
package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import app.bridge.BrowserNavigator;
import app.bridge.ContentDecoder;
import app.bridge.DateParser;
import app.bridge.HttpBridge;
import app.bridge.MessageDialogs;
import app.bridge.StorageHelper;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/** 
 * Fenêtre FEN_confirmation_reservation : montre le service et le bureau choisis (paramètres : id du
 * service, nom du service, adresse_ip du bureau, nom du bureau). Confirmer demande un ticket au
 * serveur central, l'enregistre dans tickets_reserves et ouvre FEN_Ticket ; Annuler ferme la fenêtre.
 */
public class GWDFFEN_confirmation_reservation extends WDFenetre
{
	/** 
	 * Libellé du service demandé.
	 */
	public class GWDLIB_service extends WDLibelle
	{
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			// super.initialiserObjet runs first and terminerInitialisation last, with every
			// setting of the label in between.
			super.initialiserObjet();
			setFenetre(GWDFFEN_confirmation_reservation.this.getWDFenetreThis());
			// The same name the window registers this label under in t1.
			i_3 = "LIB_service";
			e_3 = 3;
			super.setBulle("");
			super.setTypeSaisie(0);
			S0.a(new WDChaineU("0").getString());
			super.setLibelle("Service");
			g0 = "";
			h0_2 = "";
			super.setCurseurSouris(0);
			p_2 = 0;
			setEtat(0);
			// Sits at 20,190 and is 280 wide, so it spans x 20 to 300 in the 320-wide window,
			// leaving 20 on each side; LIB_bureau starts 60 lower at 250, 10 below this label's
			// 50-high bottom.
			super.setPositionInitiale(20, 190);
			super.setTailleInitiale(280, 50);
			super.setPlan(0);
			TextStyleHelper.setHorizontalAlignment(X0, 1);
			TextStyleHelper.setVerticalAlignment(X0, 1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			G0 = 0;
			I0 = 0;
			f0_2 = true;
			super.setStyleLibelle(6462504, creerPolice_GEN("Century Gothic", -9.0d, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			// Called after all settings and before terminerInitialisation; the labels register no
			// listener.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/** 
	 * Libellé du bureau (arrondissement) choisi.
	 */
	public class GWDLIB_bureau extends WDLibelle
	{
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_confirmation_reservation.this.getWDFenetreThis());
			i_3 = "LIB_bureau";
			e_3 = 3;
			super.setBulle("");
			super.setTypeSaisie(0);
			S0.a(new WDChaineU("0").getString());
			super.setLibelle("Bureau");
			g0 = "";
			h0_2 = "";
			super.setCurseurSouris(0);
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(20, 250);
			super.setTailleInitiale(280, 50);
			super.setPlan(0);
			TextStyleHelper.setHorizontalAlignment(X0, 1);
			TextStyleHelper.setVerticalAlignment(X0, 1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			G0 = 0;
			I0 = 0;
			f0_2 = true;
			super.setStyleLibelle(-201326592, creerPolice_GEN("Century Gothic", -7.0d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/** 
	 * Bouton Confirmer : réserve le ticket.
	 */
	public class GWDBTN_CONFIRMER extends WDBouton
	{
		/** 
		 * Demande au serveur central le prochain numéro de ce service dans ce bureau, l'enregistre
		 * dans tickets_reserves puis montre le ticket. En cas d'échec rien n'est enregistré.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			WDVariant vWD_vTicket = new WDVariant();
			WDInstance vWD_requeteServeurCentral = new WDInstance(new WDHTTPRequete());
			WDInstance vWD_reponseServeurCentral = new WDInstance(new WDHTTPReponse());
			// The URL is the global central-server address followed by /reserver/, the office's
			// Adresse_ip, a slash and Idservice; for office A and service 5 it ends in
			// /reserver/A/5.
			vWD_requeteServeurCentral.setProp(EWDPropriete.PROP_URL, GWDPibook.vWD_gsAdresseIpServeurCentral.opPlus("/reserver/").opPlus(vWD_Adresse_ip).opPlus("/").opPlus(vWD_Idservice));
			vWD_requeteServeurCentral.setProp(EWDPropriete.PROP_TIMEOUTCONNEXION, 5000);
			// HttpBridge.getHttpResponse sends the request, and its result becomes the value of
			// the response instance.
			vWD_reponseServeurCentral.setValeur(HttpBridge.getHttpResponse(vWD_requeteServeurCentral));
			// Non-short-circuit |: the status code is read even when ErreurDetectee is already
			// set, and either condition alone aborts before the file is touched.
			if (WDObjet.ErreurDetectee.getBoolean() | vWD_reponseServeurCentral.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
			{
				MessageDialogs.showError("La réservation n'a pas pu être effectuée. Veuillez réessayer plus tard.");
				return;
			}
			// The decoded body must expose lettre, numero, heure_prise, code_aleatoire and
			// personnes_en_attente, which are read below.
			vWD_vTicket.setValeur(ContentDecoder.decodeContent(vWD_reponseServeurCentral.getProp(EWDPropriete.PROP_CONTENU)));
			// Un enregistrement vide, rempli de toutes les rubriques que lisent FI_mes_tickets,
			// FEN_Ticket et AfficheNotification
			WDFichierHF vWD_fichier = StorageHelper.getFile("tickets_reserves");
			StorageHelper.reset(vWD_fichier);
			// Service and office names come from the window's parameters, not from the server
			// reply.
			vWD_fichier.getRubriqueSansCasseNiAccent("nom_service").setValeur(vWD_Nom_service);
			vWD_fichier.getRubriqueSansCasseNiAccent("code_service").setValeur(vWD_Idservice);
			vWD_fichier.getRubriqueSansCasseNiAccent("lettre_index").setValeur(vWD_vTicket.get("lettre"));
			vWD_fichier.getRubriqueSansCasseNiAccent("numero_ticket").setValeur(vWD_vTicket.get("numero"));
			vWD_fichier.getRubriqueSansCasseNiAccent("nom_arrondissement").setValeur(vWD_Nom_bureau);
			vWD_fichier.getRubriqueSansCasseNiAccent("ip_arrondissement").setValeur(vWD_Adresse_ip);
			// The date comes from the device's current date, while heure_prise comes from the
			// server's reply.
			vWD_fichier.getRubriqueSansCasseNiAccent("date_prise").setValeur(DateParser.now().getProp(EWDPropriete.PROP_PARTIEDATE));
			vWD_fichier.getRubriqueSansCasseNiAccent("heure_prise").setValeur(vWD_vTicket.get("heure_prise"));
			vWD_fichier.getRubriqueSansCasseNiAccent("code_aleatoire").setValeur(vWD_vTicket.get("code_aleatoire"));
			vWD_fichier.getRubriqueSansCasseNiAccent("depasse").setValeur(0);
			StorageHelper.add(vWD_fichier, 0L);
			// Mêmes paramètres que ceux que FI_mes_tickets passe à FEN_Ticket
			BrowserNavigator.openWindow(GWDPibook.instance.mWD_FEN_Ticket, new WDObjet[] {
				vWD_fichier.getRubriqueSansCasseNiAccent("lettre_index").opPlus(vWD_fichier.getRubriqueSansCasseNiAccent("numero_ticket")),
				vWD_vTicket.get("personnes_en_attente"),
				vWD_fichier.getRubriqueSansCasseNiAccent("nom_service"),
				vWD_fichier.getRubriqueSansCasseNiAccent("nom_arrondissement"),
				vWD_fichier.getRubriqueSansCasseNiAccent("code_aleatoire"),
				vWD_fichier.getRubriqueSansCasseNiAccent("date_prise"),
				vWD_fichier.getRubriqueSansCasseNiAccent("heure_prise")});
			// Closes this window after FEN_Ticket is opened; that window gets the letter and
			// number joined by opPlus, the waiting count straight from the reply, and the other
			// values read back from the stored record.
			BrowserNavigator.closeWindow(GWDPibook.instance.mWD_FEN_confirmation_reservation, null);
		}

		public void activerEcoute()
		{
			// Turns on the click listener, which the labels' empty activerEcoute never does.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_confirmation_reservation.this.getWDFenetreThis());
			i_3 = "BTN_CONFIRMER";
			e_3 = 4;
			super.setBulle("");
			super.setLibelle("Confirmer");
			super.setMenuContextuelSysteme();
			g0 = "";
			h0_2 = "";
			super.setCurseurSouris(0);
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			// Confirmer spans x 20 to 150 and Annuler x 170 to 300 at the same height 420, leaving
			// a 20 gap between them and the same 20 margins as the labels.
			super.setPositionInitiale(20, 420);
			super.setTailleInitiale(130, 50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			// Tab order puts Confirmer first (1) and Annuler second (2).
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0d, 0), 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2.0d, 2.0d, 0, 1));
			super.setImageFond9Images(0, 0, 0, 0);
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\btn_confirmer.png?E2_3NP_0_0_0_0", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/** 
	 * Bouton Annuler : ferme la fenêtre sans réserver.
	 */
	public class GWDBTN_ANNULER extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			// Closes without a request or a record, so nothing is booked.
			BrowserNavigator.closeWindow(GWDPibook.instance.mWD_FEN_confirmation_reservation, null);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_confirmation_reservation.this.getWDFenetreThis());
			i_3 = "BTN_ANNULER";
			e_3 = 4;
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			g0 = "";
			h0_2 = "";
			super.setCurseurSouris(0);
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(170, 420);
			super.setTailleInitiale(130, 50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(27);
			super.setTypeBouton(0);
			b1 = false;
			G0 = 0;
			I0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0d, 0), 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2.0d, 2.0d, 0, 1));
			super.setImageFond9Images(0, 0, 0, 0);
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\btn_annuler.png?E2_3NP_0_0_0_0", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_service mWD_LIB_service;
	public GWDLIB_bureau mWD_LIB_bureau;
	public GWDBTN_CONFIRMER mWD_BTN_CONFIRMER;
	public GWDBTN_ANNULER mWD_BTN_ANNULER;
	/**
	 * The four parameters start as WDVarNonAllouee.ref and are replaced in declarerGlobale;
	 * clicSurBoutonGauche reads them.
	 */
	public WDObjet vWD_Idservice = WDVarNonAllouee.ref;
	public WDObjet vWD_Nom_service = WDVarNonAllouee.ref;
	public WDObjet vWD_Adresse_ip = WDVarNonAllouee.ref;
	public WDObjet vWD_Nom_bureau = WDVarNonAllouee.ref;

	/** 
	 * Classe gérant l'activité associée à la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			// Whichever activity instance asks gets the same window object held by GWDPibook.
			return GWDPibook.instance.mWD_FEN_confirmation_reservation;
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
		i_3 = "FEN_confirmation_reservation";
		e_3 = 1;
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = "";
		h0_2 = "";
		setCouleur(0);
		setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// 320 by 568 is the design size the field positions above are laid out in.
		super.setTailleInitiale(320, 568);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		Z0 = 3;
		r_2 = true;
		L1 = 0;
		super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\Visuels\\bg_fenetre_confirmation.png", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(13669449);
		activerEcoute();
		// Each field is set up and then registered in t1 under its name, in creation order, before
		// the window's terminerInitialisation ends the setup.
		mWD_LIB_service.initialiserObjet();
		t1.a("LIB_service", mWD_LIB_service);
		mWD_LIB_bureau.initialiserObjet();
		t1.a("LIB_bureau", mWD_LIB_bureau);
		mWD_BTN_CONFIRMER.initialiserObjet();
		t1.a("BTN_CONFIRMER", mWD_BTN_CONFIRMER);
		mWD_BTN_ANNULER.initialiserObjet();
		t1.a("BTN_ANNULER", mWD_BTN_ANNULER);
		super.terminerInitialisation();
	}

	/**
	 * Empty: the window itself listens to nothing; only the two buttons do.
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
	public boolean isMaximisee()
	{
		// Always true, so WindowContext.isMaximisee reports this window as maximised whenever no
		// activity is attached.
		return true;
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

	@Override
	public void creerChamps()
	{
		// Must run before initialiserObjet and declarerGlobale, which both dereference these
		// fields.
		mWD_LIB_service = new GWDLIB_service();
		mWD_LIB_bureau = new GWDLIB_bureau();
		mWD_BTN_CONFIRMER = new GWDBTN_CONFIRMER();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
	}

	/** 
	 * Paramètres : id du service, nom du service, adresse_ip du bureau, nom du bureau.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWD_prm_tab)
	{
		super.declarerGlobale(pWD_prm_tab, 4, 4);
		// A null array counts as zero parameters, and each missing one becomes null instead of
		// causing an index error.
		int nbParametres = pWD_prm_tab != null ? pWD_prm_tab.length : 0;
		vWD_Idservice = 0 < nbParametres ? pWD_prm_tab[0] : null;
		// Each parameter is registered under its name as received, before traiterParametre
		// replaces the Java field with its processed form.
		super.ajouterVariableGlobale("Idservice", vWD_Idservice);
		vWD_Nom_service = 1 < nbParametres ? pWD_prm_tab[1] : null;
		super.ajouterVariableGlobale("Nom_service", vWD_Nom_service);
		vWD_Adresse_ip = 2 < nbParametres ? pWD_prm_tab[2] : null;
		super.ajouterVariableGlobale("Adresse_ip", vWD_Adresse_ip);
		vWD_Nom_bureau = 3 < nbParametres ? pWD_prm_tab[3] : null;
		super.ajouterVariableGlobale("Nom_bureau", vWD_Nom_bureau);
		// Copies des valeurs reçues (les appelants passent parfois le champ libellé lui-même)
		vWD_Idservice = WDParametre.traiterParametre(vWD_Idservice, 1, true, 9);
		vWD_Nom_service = WDParametre.traiterParametre(vWD_Nom_service, 2, true, 16);
		vWD_Adresse_ip = WDParametre.traiterParametre(vWD_Adresse_ip, 3, true, 16);
		vWD_Nom_bureau = WDParametre.traiterParametre(vWD_Nom_bureau, 4, true, 16);
		// Only the two names are shown; Idservice and Adresse_ip stay hidden and serve to build
		// the booking URL.
		mWD_LIB_service.setValeur(vWD_Nom_service);
		mWD_LIB_bureau.setValeur(vWD_Nom_bureau);
	}
}
