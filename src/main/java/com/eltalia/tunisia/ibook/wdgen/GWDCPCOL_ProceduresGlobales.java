/*
 * Runs the ibook project's global procedures as static methods on one collection object, which is
 * registered under the name getNomCollection returns. Several procedures send HTTP requests to the
 * central server at gsAdresseIpServeurCentral and decode the replies with ContentDecoder.
 * lister_arrondissement fills the shared table gptabTab_arrondissements, placer_marqueurs turns
 * its rows into map markers, and ClicMarqueur reads those rows back to fill the detail zone.
 * GetPersonnesEnAttenteParService and GetTicketsRestants hand their results, by procedure name
 * through ProcedureRunner.runOnMainThread, to Actualise procedures that update looper rows.
 * GèreNotifications calls AfficheNotification while gbActif holds, and AfficheNotification walks
 * the local tickets_reserves file, rebuilds the notification and sets gbActif again.
 */
package com.eltalia.tunisia.ibook.wdgen;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.bridge.MapBridge;
import app.bridge.ExpressionFunctions;
import app.bridge.DateParser;
import app.bridge.MessageDialogs;
import app.bridge.AppExit;
import app.bridge.ProcedureRunner;
import app.bridge.BrowserNavigator;
import app.bridge.ContentDecoder;
import app.bridge.LocationBridge;
import app.bridge.GeoDistance;
import app.bridge.StorageHelper;
import app.bridge.HttpBridge;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;


import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.context.WDContexteVM;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * The project's global procedures. Each procedure except openLocationSettings brackets its work between initExecProcGlobale, called
 * with its own name, and finExecProcGlobale, nearly always in a finally, so the frame closes on
 * exceptions and early returns.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Single shared object. Every static procedure calls instance.initExecProcGlobale on it, so
	 * the class must be loaded before any procedure runs, and that is what creates this field.
	 */
	public static final GWDCPCOL_ProceduresGlobales instance = new GWDCPCOL_ProceduresGlobales();


	@Override()
	public String getNomCollection()
	{
		// This name is the prefix of the procedure names passed as strings ("COL_ProcéduresGlobales.ClicMarqueur"
		// and the like), in this class and in other windows.
		return "COL_ProcéduresGlobales";
	}


	/**
	 * Gives the project singleton as the set this collection belongs to. getProjet below returns
	 * the same GWDPibook.instance object.
	 */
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


	/**
	 * Procédure globale : _ChangementEtatGPS
	 */
	public static void fWD__ChangementEtatGPS(final WDObjet vWD__ChangementEtatGPS_PSourceField)
	{
		// No statement runs between opening and closing the frame, so no try/finally is needed
		// here for finExecProcGlobale to be reached.
		instance.initExecProcGlobale("_ChangementEtatGPS");
		WDCollProc.finExecProcGlobale();
	}


	/**
	 * Ouvre l'écran système des paramètres de localisation
	 */
	public static void openLocationSettings()
	{
		// The application context must be non-null here, because startActivity is called on it without a
		// check.
		Context contexte = WDActivite.getContexteApplication();
		
		Intent intent = new Intent();
		// startActivity is called on the application context rather than on an Activity, and
		// Android requires FLAG_ACTIVITY_NEW_TASK for an activity started from a non-Activity
		// context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		
		// The settings screen opens as its own task. The method returns straight away and reports
		// nothing back about what the user chose.
		contexte.startActivity(intent);
	}


	/**
	 * Procédure globale : lister_services_centraux
	 * @return la réponse du serveur, ou -1 en cas d'échec
	 */
	public static WDObjet fWD_lister_services_centraux()
	{
		// Returns the result of ContentDecoder.decodeContent on the content after a 200 reply, or -1 after a network error
		// or any other status.
		instance.initExecProcGlobale("lister_services_centraux");
		// Declared outside the try so it can be returned after the finally has closed the frame.
		// It is assigned on both branches of the status test.
		WDVariant vWD_resultat;
		
		try
		{
			vWD_resultat = new WDVariant();
			WDVarNonAllouee vWD_reponseHTTP = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_reponses = WDVarNonAllouee.ref;
			
			// A fresh request and response pair is made on each call, so nothing from an earlier
			// call leaks into this one.
			WDInstance vWD_requete = new WDInstance(new WDHTTPRequete());
			WDInstance vWD_reponseRequete = new WDInstance(new WDHTTPReponse());
			
			// The URL joins a compacted prefix, the global server address and a compacted suffix.
			// Changing gsAdresseIpServeurCentral redirects this request and every other request in
			// this class.
			vWD_requete.setProp(EWDPropriete.PROP_URL, new WDChaineU(WDContexte.compact(
			"C2D10680272841778F156017ABFE0C5B3B37ECA6596402B2B02F8DFD5D5DA4A0")).opPlus(GWDPibook.vWD_gsAdresseIpServeurCentral).opPlus(WDContexte.compact(
			"E68EFFE8030A119D4C86026A78BA94C6391555D217CBAE1CD5B2923EB18ADA630516BA2B77712DD24617D9C1ED81C8AA")));
			// Every request in this class sets the same connection timeout value of 5000.
			vWD_requete.setProp(EWDPropriete.PROP_TIMEOUTCONNEXION, 5000);
			// HttpBridge.getHttpResponse sends the request, and its reply is stored in the
			// response instance that the status and content are read from below.
			vWD_reponseRequete.setValeur(HttpBridge.getHttpResponse(vWD_requete));
			
			// The request counts as failed when ErreurDetectee is up or the status is not 200.
			// Java's | evaluates both sides, so the status code is read even when the flag is
			// already set.
			if(WDObjet.ErreurDetectee.getBoolean() 
			|  (vWD_reponseRequete.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200)))
			{
				// Callers get the number -1 in place of decoded content. They must tell this
				// sentinel apart from a real decoded reply.
				vWD_resultat.setValeur(-1);
			}
			else
			{
				// Only reached on a 200 reply with no error flag. The decoded content becomes the
				// procedure's result as it is.
				vWD_resultat.setValeur(ContentDecoder.decodeContent(vWD_reponseRequete.getProp(EWDPropriete.PROP_CONTENU)));
			}
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
		// The variant is returned after the finally has run, so the frame is already closed when
		// the caller receives it.
		return vWD_resultat;
	}


	/**
	 * Procédure globale : lister_arrondissement
	 */
	public static void fWD_lister_arrondissement()
	{
		instance.initExecProcGlobale("lister_arrondissement");
		
		try
		{
			// Holds the decoded reply that the loop below walks, element by element.
			WDVariant vWD_reponse = new WDVariant();
			WDVarNonAllouee vWD_reponseHTTP = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_reponses = WDVarNonAllouee.ref;
			
			WDInstance vWD_requete = new WDInstance(new WDHTTPRequete());
			WDInstance vWD_reponse1 = new WDInstance(new WDHTTPReponse());
			
			// Built the same way as in lister_services_centraux: a compacted prefix, the server
			// address, then a compacted suffix of its own.
			vWD_requete.setProp(EWDPropriete.PROP_URL, new WDChaineU(WDContexte.compact(
			"23944FDCF19622FE0A2C62ABC117D9FA0609970285C08A7AE54F045128F5147F")).opPlus(GWDPibook.vWD_gsAdresseIpServeurCentral).opPlus(WDContexte.compact(
			"FBF0AD03A5F8EEF3E70C9B8D2A6ACAAE3D5F70D1000B94D2BE8603192649195E17C174A39B7877799C7708E3420FFEFB")));
			vWD_requete.setProp(EWDPropriete.PROP_TIMEOUTCONNEXION, 5000);
			// The reply is stored in vWD_reponse1 rather than in vWD_reponse. The second variable
			// only receives the decoded content later.
			vWD_reponse1.setValeur(HttpBridge.getHttpResponse(vWD_requete));
			
			// Same failure rule as in lister_services_centraux: an error flag or any status other
			// than 200.
			if(WDObjet.ErreurDetectee.getBoolean() 
			|  (vWD_reponse1.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200)))
			{
				// On failure AppExit.initTable is never reached, and the table keeps the rows it already held.
				MessageDialogs.showError(AppExit.errorInfo(19).getString());
			}
			else
			{
				
				WDEntier4 vWD_nLigne = new WDEntier4();
				
				// Rows are numbered from 1, the same base placer_marqueurs starts its loop at.
				vWD_nLigne.setValeur(1);
				
				// AppExit.initTable runs on the shared table before decoding. It therefore runs on
				// every 200 reply, even when decodeContent then throws.
				AppExit.initTable(GWDPibook.vWD_gptabTab_arrondissements);
				
				vWD_reponse.setValeur(ContentDecoder.decodeContent(vWD_reponse1.getProp(EWDPropriete.PROP_CONTENU)));
				
				IWDParcours parcours = null;
				try
				{
					// WDParcoursFactory.pourTout walks the decoded reply, and getVariableParcours
					// gives the element of the current step.
					parcours = WDParcoursFactory.pourTout(vWD_reponse, WDParcoursFactory.creerVariableParcours(vWD_reponse), null, null, null, 2);
					while (parcours.testParcours()) {
						// Column map of the shared table: 1 code_postal, 2 nom_bureau_fr, 3
						// latitude, 4 longitude, 5 adresse_ip, 6 IDbureaux_centraux, 7 tel, 8 fax,
						// 9 adresse_fr, 10 email, 11 etat. placer_marqueurs and ClicMarqueur read
						// these columns by number, so reordering here breaks both.
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 1).setValeur(parcours.getVariableParcours().get("code_postal"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 2).setValeur(parcours.getVariableParcours().get("nom_bureau_fr"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 3).setValeur(parcours.getVariableParcours().get("latitude"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 4).setValeur(parcours.getVariableParcours().get("longitude"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 5).setValeur(parcours.getVariableParcours().get("adresse_ip"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 6).setValeur(parcours.getVariableParcours().get("IDbureaux_centraux"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 7).setValeur(parcours.getVariableParcours().get("tel"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 8).setValeur(parcours.getVariableParcours().get("fax"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 9).setValeur(parcours.getVariableParcours().get("adresse_fr"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 10).setValeur(parcours.getVariableParcours().get("email"));
						GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 11).setValeur(parcours.getVariableParcours().get("etat"));
						
						
						// One row per element. A reply with three elements fills rows 1 to 3 and
						// leaves the counter at 4.
						vWD_nLigne.opInc();
						
					}
				}
				finally
				{
					// The null check covers pourTout throwing before parcours is assigned.
					// finParcours otherwise runs even when a cell assignment throws partway
					// through the loop.
					if(parcours != null)
					{
						parcours.finParcours();
					}
				}
				
			}
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : RécupèreMaPosition
	 * @return Vrai, ou Faux si une erreur non fatale est survenue
	 */
	public static WDObjet fWD_recupereMaPosition()
	{
		instance.initExecProcGlobale("RécupèreMaPosition");
		// Turns on the context's automatic handling of non-fatal errors before any call in the
		// body, and the catch of WDErreurNonFatale below is the path that returns false.
		WDContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		
		WDBooleen vWD_resultat;
		
		try
		{
			// Only a status equal to 1 leads to a position request. Any other status skips to the
			// true result without touching gMaPositionEnCours or the map.
			if(LocationBridge.getStatus().opEgal(1))
			{
				// The global position kept here is the origin ClicMarqueur measures distances from.
				GWDPibook.vWD_gMaPositionEnCours.setValeur(LocationBridge.getCurrentPosition(
				new WDEntier4(20), new WDChaineU(WDContexte.compact(
				"06DD0C76243E58756B17ED275B0824784E8651343740A4C8BD78BC0B3631FE68F0154913482CDB829627A3A2D850E32F9F71FAAA49358CB7199F75F2A760045D"))));
				
				// Checked right after LocationBridge.getCurrentPosition. On error a dialog is
				// shown and no marker is added, but the procedure still goes on to return true.
				if(WDObjet.ErreurDetectee.getBoolean())
				{
					// AppExit.errorInfo is called here without an argument, while
					// lister_arrondissement passes 19.
					MessageDialogs.showError(AppExit.errorInfo().getString());
				}
				else
				{
					
					WDVarNonAllouee vWD_Marqueur = WDVarNonAllouee.ref;
					WDInstance vWD_MarqueurPosition = new WDInstance(new WDMarqueur());
					WDVarNonAllouee vWD_Position = WDVarNonAllouee.ref;
					// A separate WDGeoPosition receives the latitude and longitude read from
					// gMaPositionEnCours, and it becomes the marker's position.
					WDInstance vWD_MaPosition = new WDInstance(new WDGeoPosition(null));
					
					vWD_MaPosition.setProp(EWDPropriete.PROP_LATITUDE, GWDPibook.vWD_gMaPositionEnCours.getProp(EWDPropriete.PROP_LATITUDE));
					vWD_MaPosition.setProp(EWDPropriete.PROP_LONGITUDE, GWDPibook.vWD_gMaPositionEnCours.getProp(EWDPropriete.PROP_LONGITUDE));
					
					vWD_MarqueurPosition.setProp(EWDPropriete.PROP_POSITION, vWD_MaPosition);
					// The marker's name and image are compacted constants, unlike the
					// arrondissement markers, which take their name from table column 2.
					vWD_MarqueurPosition.setProp(EWDPropriete.PROP_NOM, WDContexte.compact(
					"205BF848B5DBD0D65D35AC05B57FBE074DC66A10879564A50CCE13012DEFB2FB"));
					vWD_MarqueurPosition.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact(
					"5C380373D3BFFE4D1B04BA00E71E964F7E341126EFBB71DB5785E6C0AFBF09D6"));
					
					// Added to CARTE_position in FEN_maps, the same map control that
					// placer_marqueurs fills and ClicMarqueur changes.
					MapBridge.addMarker(GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position, vWD_MarqueurPosition);
					
					
				}
				
			}
			
			// True is also returned when LocationBridge.getStatus() is not 1, and when the error flag was set after LocationBridge.getCurrentPosition.
			// Only a WDErreurNonFatale gives false.
			vWD_resultat = new WDBooleen(true);
		}
		catch(WDErreurNonFatale vWD_erreur)
		{
			vWD_resultat = new WDBooleen(false);
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
		return vWD_resultat;
	}


	/**
	 * Procédure globale : placer_marqueurs
	 */
	public static void fWD_placer_marqueurs()
	{
		// Reads the shared table filled by lister_arrondissement, so it shows nothing new unless
		// that procedure has run first.
		instance.initExecProcGlobale("placer_marqueurs");
		
		try
		{
			WDVarNonAllouee vWD_Position = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_Marqueur = WDVarNonAllouee.ref;
			
			WDInstance vWD_MarqueurArrondissement = new WDInstance(new WDMarqueur());
			WDInstance vWD_PositionArrondissement = new WDInstance(new WDGeoPosition(null));
			
			// Covers rows 1 through AppExit.countRows of the table, inclusive. The same marker and position
			// instances are set again for each row.
			for(WDEntier4 vWD_nLigne = new WDEntier4(1) ; vWD_nLigne.opInfEgal(AppExit.countRows(GWDPibook.vWD_gptabTab_arrondissements))  ; vWD_nLigne.opInc())
			{
				// Columns 3 and 4 hold latitude and longitude as stored from the reply by
				// lister_arrondissement.
				vWD_PositionArrondissement.setProp(EWDPropriete.PROP_LATITUDE, GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 3));
				vWD_PositionArrondissement.setProp(EWDPropriete.PROP_LONGITUDE, GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 4));
				
				// The position instance set just above is attached to the reused marker before
				// that marker is added.
				vWD_MarqueurArrondissement.setProp(EWDPropriete.PROP_POSITION, vWD_PositionArrondissement);
				// The click action names ClicMarqueur by its collection-qualified name. Renaming
				// that procedure, or the collection named in getNomCollection, means changing this string.
				vWD_MarqueurArrondissement.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("COL_ProcéduresGlobales.ClicMarqueur"));
				// Column 2 holds nom_bureau_fr. ClicMarqueur later searches column 2 for the
				// clicked marker's name, so this name is how a click finds its row again.
				vWD_MarqueurArrondissement.setProp(EWDPropriete.PROP_NOM, GWDPibook.vWD_gptabTab_arrondissements.get(vWD_nLigne, 2));
				// Every arrondissement marker starts with the same compacted image. ClicMarqueur
				// swaps it when a marker is selected and swaps it again when the marker is
				// deselected.
				vWD_MarqueurArrondissement.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact(
				"961A8160E36569BF90DFF11B44DE616B7A64A077C8CEE199451E07F33BD4502B"));
				
				// Les arrondissements sans latitude ne sont pas placés sur la carte
				if(vWD_PositionArrondissement.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0))
				{
					// A row whose latitude is 0 still goes through the loop but is never added to
					// the map.
					MapBridge.addMarker(GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position, vWD_MarqueurArrondissement);
				}
				
			}
			
			// Set once after the loop, with the same -1 value ClicMarqueur uses when it deselects
			// a marker.
			GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position.setProp(EWDPropriete.PROP_ZOOM, -1);
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : ClicMarqueur
	 * @param vWD_ClicMarqueur_MarqueurField = Paramètre : Marqueur
	 */
	public static void fWD_clicMarqueur(final WDObjet vWD_ClicMarqueur_MarqueurField)
	{
		instance.initExecProcGlobale("ClicMarqueur");
		
		try
		{
			WDChaineU vWD_LIB_nom_arrond = new WDChaineU();
			WDChaine vWD_LibelleDistance = new WDChaineU();
			
			// Converts the first parameter to a WDMarqueur-class value before any of its
			// properties are read.
			WDObjet vWD_Marqueur = WDParametre.traiterParametreClasse(vWD_ClicMarqueur_MarqueurField, 1, false, WDMarqueur.class, 111);
			
			
			// The label text starts as the marker's description. It is replaced below only when
			// the marker becomes selected.
			vWD_LIB_nom_arrond.setValeur(vWD_Marqueur.getProp(EWDPropriete.PROP_DESCRIPTION));
			
			// A marker whose name equals this compacted constant skips the whole body, so clicking
			// it changes neither the selection nor the display.
			if(vWD_Marqueur.getProp(EWDPropriete.PROP_NOM).opDiff(WDContexte.compact(
			"9650F167A3A31FD49C02A5EFBCAE11125B5FB4C26142945F42D88E3899FED515")))
			{
				// A name different from the last selected one selects this marker. The same name
				// takes the else branch and deselects it. Example: clicking A selects A, clicking
				// A again deselects it, and clicking B after A selects B and resets A's image.
				if(vWD_Marqueur.getProp(EWDPropriete.PROP_NOM).opDiff(GWDPibook.vWD_gMarqueurPrecedent.getProp(EWDPropriete.PROP_NOM)))
				{
					
					// The selected image is set on the marker, and modifyMarker then applies the
					// change to the map.
					vWD_Marqueur.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact(
					"A854C5F349C00211DB3CD49204427EBFEBEB630DC7485278AAA23662BBD02C22"));
					
					MapBridge.modifyMarker(GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position, vWD_Marqueur);
					
					// The zoom goes to 15 before the map is centred on the marker's position.
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position.setProp(EWDPropriete.PROP_ZOOM, 15);
					MapBridge.positionMap(GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position, vWD_Marqueur.getProp(EWDPropriete.PROP_POSITION));
					
					// Replaces the description set above. The lookup below matches this name
					// against column 2, as filled by lister_arrondissement.
					vWD_LIB_nom_arrond.setValeur(vWD_Marqueur.getProp(EWDPropriete.PROP_NOM));
					
					// Distance from gMaPositionEnCours, the position stored by RécupèreMaPosition,
					// to the marker. GeoDistance.computeDistance is called with 2,
					// ExpressionFunctions.round is applied with 2, and a compacted suffix is
					// added.
					vWD_LibelleDistance.setValeur((ExpressionFunctions.round(GeoDistance.computeDistance(GWDPibook.vWD_gMaPositionEnCours, vWD_Marqueur.getProp(EWDPropriete.PROP_POSITION), 2), 2)).opPlus(WDContexte.compact(
					"DAD5C127F0208D6E913A672A49EE57C89FDB8864FEA45018CDD1CBE5F435B96D")));
					
					// Recherche de l'indice de l'arrondissement dans le tableau global
					WDEntier4 vWD_IndiceLigne = new WDEntier4();
					// Search criteria: column 2 must equal the marker name placed in the label
					// just above.
					WDObjet[] vWD_criteres = {new WDEntier4(2), vWD_LIB_nom_arrond};
					// The context from WDContexte.ouvrir is closed in the finally, even if the search throws.
					WDContexte vWD_contexte = WDContexte.ouvrir(AppExit.labels[24]);
					WDEntier4 vWD_indiceTrouve;
					try
					{
						// AppExit.search prepares a search over the shared table, and chercher
						// then runs it with the criteria pair.
						WDTableauSimple.Recherche vWD_recherche = AppExit.search(GWDPibook.vWD_gptabTab_arrondissements, 1, true);
						vWD_indiceTrouve = new WDEntier4(vWD_recherche.chercher(2, vWD_criteres));
					}
					finally
					{
						vWD_contexte.d();
					}
					vWD_IndiceLigne.setValeur(vWD_indiceTrouve);
					// Saved in a global so that code outside this procedure can read the row of
					// the marker selected last.
					GWDPibook.vWD_gnIndiceLigneTableauArrondissement.setValeur(vWD_IndiceLigne);
					
					// A non-zero result from ExpressionFunctions.position for this compacted text,
					// searched from 4, shows the name unchanged. A zero result puts a compacted
					// prefix before it.
					if(ExpressionFunctions.position(vWD_LIB_nom_arrond, new WDChaineU(WDContexte.compact(
					"F67F571DDE32EBE4B5F914277DA37595F3B27F46D81EEBAB3000A423597A028C")), 4).opDiff(0))
					{
						GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_LIB_nom_arrond.setValeur(vWD_LIB_nom_arrond);
					}
					else
					{
						GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_LIB_nom_arrond.setValeur(new WDChaineU(WDContexte.compact(
						"7215DE896318001585A7B654151CEED6733641DCF81745D1D85BEE9EC9F9B608")).opPlus(vWD_LIB_nom_arrond));
						
					}
					
					
					
					
					// Column 11 is etat. A value of 1 sets the reserve button to state 0, and any
					// other value to state 4, the same pair of states used in ActualiseNombrePersonnesEnAttenteArrondissement.
					if(GWDPibook.vWD_gptabTab_arrondissements.get(vWD_IndiceLigne, 11).opEgal(1))
					{
						// The hours label gets one of two compacted texts, chosen by the same etat
						// test that sets the button.
						GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_LIB_horaires.setValeur(WDContexte.compact(
						"08DCC2B8932315B77F31AA2D6D05955F5CDCCD1F2534C7F58CBAE9646E88C821"));
						GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_BTN_reserver_ticket.setProp(EWDPropriete.PROP_ETAT, 0);
					}
					else
					{
						GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_LIB_horaires.setValeur(WDContexte.compact(
						"F3DE764434B3BC97C94B10E9A553586A75D0EB02DE3BD7C5E9C6B4EB685D8FF4"));
						GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_BTN_reserver_ticket.setProp(EWDPropriete.PROP_ETAT, 4);
					}
					
					// Column 5, adresse_ip, goes into the name label's PROP_NOTE rather than into
					// its visible text.
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_LIB_nom_arrond.setProp(EWDPropriete.PROP_NOTE, GWDPibook.vWD_gptabTab_arrondissements.get(vWD_IndiceLigne, 5));
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_LIB_distance.setValeur(vWD_LibelleDistance);
					// Column 9 is adresse_fr.
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_LIB_adresse.setValeur(GWDPibook.vWD_gptabTab_arrondissements.get(vWD_IndiceLigne, 9));
					// Phone from column 7 and fax from column 8 are joined into one label, each
					// after its own compacted text.
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_LIB_tel_fax.setValeur(new WDChaineU(WDContexte.compact(
					"69663208BBFF5C0BD368F700679772683EF66ADFD0A0762D6394C574B48620B0")).opPlus(GWDPibook.vWD_gptabTab_arrondissements.get(vWD_IndiceLigne, 7)).opPlus(WDContexte.compact(
					"BCE9A40ABF5860E93B6EBA372332CF36B1399023D91347AD75FCF0DA92FB3CF8")).opPlus(GWDPibook.vWD_gptabTab_arrondissements.get(vWD_IndiceLigne, 8)));
					// The image source is a compacted prefix, the server address, "/", the row's
					// code_postal from column 1, then a compacted suffix. Each postal code
					// therefore has its own image path.
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.mWD_IMG_arrond.setValeur(
					new WDChaineU(WDContexte.compact(
					"8EE530FA8DC41AFA661A332BEF725176B187F37021511981BD3D04DEED8D8848")).opPlus(GWDPibook.vWD_gsAdresseIpServeurCentral).opPlus("/").opPlus(GWDPibook.vWD_gptabTab_arrondissements.get(vWD_IndiceLigne, 1)).opPlus(WDContexte.compact(
					"6297AE9D5C9EA48FF81D8F7929D742577DF759DF9DA7880CE5CB1E419FB2A378")));
					
					
					
					// Null on the first click. On later clicks the previous marker's image is
					// reset and MapBridge.modifyMarker is called on it.
					if(GWDPibook.vWD_gMarqueurPrecedent.isNotNull())
					{
						// Gives the previous marker the unselected image, so only one marker looks
						// selected at a time.
						GWDPibook.vWD_gMarqueurPrecedent.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact(
						"14F4ECA2978C99BA625971F75B24A16EDD45016CAEDDC60D126B698F4FB8DFCD"));
						
						MapBridge.modifyMarker(GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position, GWDPibook.vWD_gMarqueurPrecedent);
						
					}
					
					// The detail zone and IMG_SansNom2 are shown together here and hidden together
					// in the deselect branch.
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_IMG_SansNom2.setProp(EWDPropriete.PROP_VISIBLE, true);
					
					// Recorded, so the next click is compared against this marker.
					GWDPibook.vWD_gMarqueurPrecedent.setValeur(vWD_Marqueur);
				}
				else
				{
					// The marker gets the unselected image again and the map is updated through
					// modifyMarker.
					vWD_Marqueur.setProp(EWDPropriete.PROP_IMAGE, WDContexte.compact(
					"6CD63336EF24D6C875CDE0FFA21B5C0BCA01A0A6F5D806CCB892433A8CDB0A8B"));
					
					MapBridge.modifyMarker(GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position, vWD_Marqueur);
					
					// Returns to the -1 zoom that placer_marqueurs leaves after placing all
					// markers.
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_CARTE_position.setProp(EWDPropriete.PROP_ZOOM, -1);
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_ZM_detail.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDPibook.instance.getFEN_maps().mWD_DISP_SansNom1.mWD_IMG_SansNom2.setProp(EWDPropriete.PROP_VISIBLE, false);
					// No marker is selected any more, so the next click on this one shows it again.
					GWDPibook.vWD_gMarqueurPrecedent.setValeur(new WDMarqueur());
				}
			}
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : _ChangementEtatInternet
	 * @param vWD__ChangementEtatInternet_p_ActuConnexion = Paramètre : état de la connexion
	 */
	public static void fWD__ChangementEtatInternet(final WDObjet vWD__ChangementEtatInternet_p_ActuConnexion)
	{
		instance.initExecProcGlobale("_ChangementEtatInternet");
		
		try
		{
			// A repeated state does nothing. The return still passes through the finally, so the
			// frame is closed.
			if(GWDPibook.vWD_gnEtatActuelInternet.opEgal(vWD__ChangementEtatInternet_p_ActuConnexion))
			{
				return;
			}
			else
			{
				// The new state is stored before the test. A second 3 in a row is therefore
				// ignored, while the sequence 3, 1, 3 shows the messages twice.
				GWDPibook.vWD_gnEtatActuelInternet.setValeur(vWD__ChangementEtatInternet_p_ActuConnexion);
				// Only state 3 shows anything. Every other new state is stored silently.
				if(vWD__ChangementEtatInternet_p_ActuConnexion.opEgal(3))
				{
					BrowserNavigator.showToast(WDContexte.compact(
					"304859F51ACD5242C6F6F680DB0F69F536F84DCD7FCE083F2FC8D83FBD4BF52D9786CA1865D65E1847D4FF6106D1D9A7"));
					
					// The message sits between two BrowserNavigator.showToast calls, the second with an empty string.
					MessageDialogs.showInfo("Cette application nécessite une connexion internet, Veuillez vous connecter");
					
					BrowserNavigator.showToast("");
				}
				
			}
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : GetPersonnesEnAttenteParService
	 * @param vWD_getPersonnesEnAttenteParService_p_codeService = Paramètre : CodeService
	 * @param vWD_getPersonnesEnAttenteParService_p_idArrondissement = Paramètre : IdArrondissement
	 * @param vWD_getPersonnesEnAttenteParService_p_index_OBJ = Paramètre : Index
	 */
	public static void fWD_getPersonnesEnAttenteParService(final WDObjet vWD_getPersonnesEnAttenteParService_p_codeService,
			final WDObjet vWD_getPersonnesEnAttenteParService_p_idArrondissement,
			final WDObjet vWD_getPersonnesEnAttenteParService_p_index_OBJ)
	{
		instance.initExecProcGlobale("GetPersonnesEnAttenteParService");
		
		try
		{
			// A string, because the failure value "-1" is sent as text and
			// ActualiseNombrePersonnesEnAttenteArrondissement compares it as the string "-1".
			WDChaine vWD_PersonnesEnAttente = new WDChaineU();
			WDVariant vWD_reponses = new WDVariant();
			WDVarNonAllouee vWD_reponseHTTP = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_reponseJSON = WDVarNonAllouee.ref;
			
			// Préparation des paramètres
			WDObjet vWD_codeService = WDParametre.traiterParametre(vWD_getPersonnesEnAttenteParService_p_codeService, 1, false, 9);
			WDObjet vWD_idArrondissement = WDParametre.traiterParametre(vWD_getPersonnesEnAttenteParService_p_idArrondissement, 2, false, 16);
			WDObjet vWD_index_OBJ = WDParametre.traiterParametre(vWD_getPersonnesEnAttenteParService_p_index_OBJ, 3, false, 8);
			
			WDInstance vWD_requete = new WDInstance(new WDHTTPRequete());
			WDInstance vWD_reponseRequete = new WDInstance(new WDHTTPReponse());
			
			// Path shape: prefix, server address, compacted segment, id of the arrondissement,
			// "/", service code.
			vWD_requete.setProp(EWDPropriete.PROP_URL, new WDChaineU(WDContexte.compact(
			"1369D169822D70F1959CE1AF5444147B5C23F2E49A8D557E8252612C2F7EE73D")).opPlus(GWDPibook.vWD_gsAdresseIpServeurCentral).opPlus(WDContexte.compact(
			"86FB953E9538F79F4930C94DEB407BF573F3FEF843480DD5192BF27508179EC7DE9DCDC49324945A58058CCA74114D3B60ADF36C1EE6047AF7B14B00AABB3481")).opPlus(vWD_idArrondissement).opPlus("/").opPlus(vWD_codeService));
			vWD_requete.setProp(EWDPropriete.PROP_TIMEOUTCONNEXION, 5000);
			vWD_reponseRequete.a(HttpBridge.getHttpResponse(vWD_requete), 1);
			
			// Same failure rule as lister_services_centraux: an error flag or any status other
			// than 200.
			if(WDObjet.ErreurDetectee.getBoolean() 
			|  (vWD_reponseRequete.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200)))
			{
				vWD_PersonnesEnAttente.setValeur("-1");
			}
			else
			{
				
				vWD_reponses.setValeur(ContentDecoder.decodeContent(vWD_reponseRequete.getProp(EWDPropriete.PROP_CONTENU)));
				
				// Only the PersonnesEnAttente key of the decoded reply is used.
				vWD_PersonnesEnAttente.setValeur(vWD_reponses.get("PersonnesEnAttente"));
			}
			
			// Called by name, as in GetTicketsRestants. The arguments are the row index, then the count.
			ProcedureRunner.runOnMainThread(new WDChaineU("COL_ProcéduresGlobales.ActualiseNombrePersonnesEnAttenteArrondissement"), 
			new WDObjet[]{
			vWD_index_OBJ, 
			vWD_PersonnesEnAttente
			});
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : ActualiseNombrePersonnesEnAttenteArrondissement
	 * @param vWD_actualiseNombrePersonnesEnAttenteArrondissement_p_Index = Paramètre : Index
	 * @param vWD_actualiseNombrePersonnesEnAttenteArrondissement_p_PersonnesEnAttente = Paramètre : PersonnesEnAttente
	 */
	public static void fWD_actualiseNombrePersonnesEnAttenteArrondissement(final WDObjet vWD_actualiseNombrePersonnesEnAttenteArrondissement_p_Index,
			final WDObjet vWD_actualiseNombrePersonnesEnAttenteArrondissement_p_PersonnesEnAttente)
	{
		instance.initExecProcGlobale("ActualiseNombrePersonnesEnAttenteArrondissement");
		
		try
		{
			// Préparation des paramètres
			WDObjet vWD_Index = WDParametre.traiterParametre(vWD_actualiseNombrePersonnesEnAttenteArrondissement_p_Index, 1, false, 8);
			WDObjet vWD_PersonnesEnAttente = WDParametre.traiterParametre(vWD_actualiseNombrePersonnesEnAttenteArrondissement_p_PersonnesEnAttente, 2, false, 16);
			
			// Matches the "-1" text sent by GetPersonnesEnAttenteParService when its request
			// fails.
			if(vWD_PersonnesEnAttente.opEgal("-1"))
			{
				// Both gauges are hidden in each branch, so the row stops showing progress once
				// any result arrives.
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("JAUGE_NativeCirculaire").setProp(EWDPropriete.PROP_VISIBLE, false);
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("JAUGE_NativeLineaire").setProp(EWDPropriete.PROP_VISIBLE, false);
				
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("IMG_indicateur").setProp(EWDPropriete.PROP_VISIBLE, true);
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("LIB_personnes_en_attente").setProp(EWDPropriete.PROP_VISIBLE, true);
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("LIB_personnes_en_attente").setValeur(WDContexte.compact(
				"86D9CE2DF473FE368E119A31A2DFF643E516AEA3FD49CB57D1ED39F546CD2D75"));
				
				// State 4 on failure and 0 on success. These are the same two values ClicMarqueur
				// uses for its reserve button.
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("BTN_arrond").setProp(EWDPropriete.PROP_ETAT, 4);
				
			}
			else
			{
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("JAUGE_NativeCirculaire").setProp(EWDPropriete.PROP_VISIBLE, false);
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("JAUGE_NativeLineaire").setProp(EWDPropriete.PROP_VISIBLE, false);
				
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("IMG_indicateur").setProp(EWDPropriete.PROP_VISIBLE, true);
				
				
				// The count goes through ExpressionFunctions.parseReal before the thresholds: 5 falls in the first band, 7
				// in the middle and 11 in the last.
				WDObjet vWD_nPersonnesEnAttente = ExpressionFunctions.parseReal(vWD_PersonnesEnAttente);
				
				// Bands: up to 5, then above 5 up to 10, then above 10. Each band selects a
				// different compacted image.
				if(vWD_nPersonnesEnAttente.opInfEgal(5))
				{
					GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("IMG_indicateur").setValeur(WDContexte.compact(
					"BE92C2AC6B83D518D119D34ECEB3560509E72716FDD5097179E82073AB849E56"));
					
					
				}
				else
				{
					if((vWD_nPersonnesEnAttente.opSup(5)) 
					&&  (vWD_nPersonnesEnAttente.opInfEgal(10)))
					{
						GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("IMG_indicateur").setValeur(WDContexte.compact(
						"AFE1567C482CE26A015D599D7ED1BFBB96B8BC700862FBBF7BD0B660BAA21701"));
						
						
					}
					else
					{
						if(vWD_nPersonnesEnAttente.opSup(10))
						{
							GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("IMG_indicateur").setValeur(WDContexte.compact(
							"11893FD5A1758DED38E86E4097D2BFF920E65FD42AA06D5387F5B938BDEEB688"));
							
							
						}
						
					}
					
				}
				
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("LIB_personnes_en_attente").setProp(EWDPropriete.PROP_VISIBLE, true);
				
				// The label shows the received text, not the parsed number, followed by a
				// compacted suffix.
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("LIB_personnes_en_attente").setValeur(vWD_PersonnesEnAttente.opPlus(WDContexte.compact(
				"0EFB95E0436EEA0CCE9C5A32D99F7F8C38CA0B264B06E565845786690CC038A32A14DC3157E02EC193D433A4E336B9F6")));
				
				// The row's button goes back to state 0 only on success.
				GWDPibook.instance.getFI_arrondissements().mWD_ZM_arrond.get(vWD_Index).get("BTN_arrond").setProp(EWDPropriete.PROP_ETAT, 0);
			}
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : GetTicketsRestants
	 * @param vWD_getTicketsRestants_p_idArrondissement = Paramètre : IdArrondissement
	 * @param vWD_getTicketsRestants_p_codeService = Paramètre : CodeService
	 * @param vWD_getTicketsRestants_p_indexArrondissement = Paramètre : Index
	 * @param vWD_getTicketsRestants_p_HeurePrise = Paramètre : HeurePrise
	 * @param vWD_getTicketsRestants_p_numeroTicket = Paramètre : NumeroTicket
	 */
	public static void fWD_getTicketsRestants(final WDObjet vWD_getTicketsRestants_p_idArrondissement, final WDObjet vWD_getTicketsRestants_p_codeService,
			final WDObjet vWD_getTicketsRestants_p_indexArrondissement, final WDObjet vWD_getTicketsRestants_p_HeurePrise,
			final WDObjet vWD_getTicketsRestants_p_numeroTicket)
	{
		instance.initExecProcGlobale("GetTicketsRestants");
		
		try
		{
			WDVarNonAllouee vWD_reponseHTTP = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_reponseJSON = WDVarNonAllouee.ref;
			WDVariant vWD_reponses = new WDVariant();
			// An integer that holds -1 on failure and otherwise the parsed tickets_restants value.
			WDEntier4 vWD_ticketsRestants = new WDEntier4();
			WDChaine vWD_NumeroEnCours = new WDChaineU();
			// Stays empty on failure and is passed on as is. ActualiseTicketsRestants parses it in
			// either case.
			WDChaine vWD_HeurePrise = new WDChaineU();
			
			
			// Préparation des paramètres
			WDObjet vWD_idArrondissement = WDParametre.traiterParametre(vWD_getTicketsRestants_p_idArrondissement, 1, false, 16);
			WDObjet vWD_codeService = WDParametre.traiterParametre(vWD_getTicketsRestants_p_codeService, 2, false, 9);
			WDObjet vWD_indexArrondissement = WDParametre.traiterParametre(vWD_getTicketsRestants_p_indexArrondissement, 3, false, 8);
			WDObjet vWD_HeurePriseTicket = WDParametre.traiterParametre(vWD_getTicketsRestants_p_HeurePrise, 4, false, 16);
			WDObjet vWD_numeroTicket = WDParametre.traiterParametre(vWD_getTicketsRestants_p_numeroTicket, 5, false, 8);
			
			WDInstance vWD_requete = new WDInstance(new WDHTTPRequete());
			WDInstance vWD_reponseRequete = new WDInstance(new WDHTTPReponse());
			
			// Path: prefix, server address, compacted segment, then arrondissement id, service
			// code and the ticket's take time, separated by "/".
			vWD_requete.setProp(EWDPropriete.PROP_URL, new WDChaineU(WDContexte.compact(
			"476A23B6BBBA964E1DD4B44FDA5A128DCF3CD15C7A5D954681ECE1E06384AA6C")).opPlus(GWDPibook.vWD_gsAdresseIpServeurCentral).opPlus(WDContexte.compact(
			"9AAC8B8D6619B493256D8394E1F4EAC2259E362CFAC3DADFB3E3862AD1724D841951920159CCD9A16D849CD706B65539")).opPlus(vWD_idArrondissement).opPlus("/").opPlus(vWD_codeService).opPlus("/").opPlus(vWD_HeurePriseTicket));
			vWD_requete.setProp(EWDPropriete.PROP_TIMEOUTCONNEXION, 5000);
			vWD_reponseRequete.setValeur(HttpBridge.getHttpResponse(vWD_requete));
			
			// Unlike the other requests, only status 404 counts as failure here. Any other status,
			// together with a clear error flag, goes on to decode the content.
			if(WDObjet.ErreurDetectee.getBoolean() 
			|  (vWD_reponseRequete.getProp(EWDPropriete.PROP_CODEETAT).opEgal(404)))
			{
				vWD_ticketsRestants.setValeur(-1);
			}
			else
			{
				
				vWD_reponses.setValeur(ContentDecoder.decodeContent(vWD_reponseRequete.getProp(EWDPropriete.PROP_CONTENU)));
				
				// ExpressionFunctions.parseReal converts the field, and the result is stored in an
				// integer variable.
				vWD_ticketsRestants.setValeur(ExpressionFunctions.parseReal(vWD_reponses.get("tickets_restants")));
				
				// NumeroEnCours and HeurePriseNumeroEnCours feed the zero-remaining branch of
				// ActualiseTicketsRestants, which compares them with the ticket's own number and
				// take time.
				vWD_NumeroEnCours.setValeur(vWD_reponses.get("NumeroEnCours"));
				
				vWD_HeurePrise.setValeur(vWD_reponses.get("HeurePriseNumeroEnCours"));
			}
			
			// The procedure is called by name, so this string must match the collection name in getNomCollection
			// and the procedure name. The argument order must match the six parameters of
			// ActualiseTicketsRestants: the server's time is fifth and the ticket's own take time
			// sixth.
			ProcedureRunner.runOnMainThread(new WDChaineU("COL_ProcéduresGlobales.ActualiseTicketsRestants"), 
			new WDObjet[]{
			vWD_ticketsRestants, 
			vWD_indexArrondissement, 
			vWD_NumeroEnCours, 
			vWD_numeroTicket, 
			vWD_HeurePrise, 
			vWD_HeurePriseTicket
			});
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : ActualiseTicketsRestants
	 * @param vWD_actualiseTicketsRestants_p_TicketsRestants = Paramètre : TicketsRestants
	 * @param vWD_actualiseTicketsRestants_p_index = Paramètre : Index
	 * @param vWD_actualiseTicketsRestants_p_NumeroEnCours = Paramètre : NumeroEnCours
	 * @param vWD_actualiseTicketsRestants_p_numero_ticket = Paramètre : numero_ticket
	 * @param vWD_actualiseTicketsRestants_p_HeurePriseNumeroEnCours = Paramètre : HeurePriseNumeroEnCours
	 * @param vWD_actualiseTicketsRestants_p_HeurePriseTicket = Paramètre : HeurePriseTicket
	 */
	public static void fWD_actualiseTicketsRestants(final WDObjet vWD_actualiseTicketsRestants_p_TicketsRestants,
			final WDObjet vWD_actualiseTicketsRestants_p_index, final WDObjet vWD_actualiseTicketsRestants_p_NumeroEnCours,
			final WDObjet vWD_actualiseTicketsRestants_p_numero_ticket, final WDObjet vWD_actualiseTicketsRestants_p_HeurePriseNumeroEnCours,
			final WDObjet vWD_actualiseTicketsRestants_p_HeurePriseTicket)
	{
		instance.initExecProcGlobale("ActualiseTicketsRestants");
		
		try
		{
			WDChaine vWD_AfficheText = new WDChaineU();
			WDChaine vWD_P_N_a = new WDChaineU();
			WDChaine vWD_HeurePrise = new WDChaineU();
			WDDateHeure vWD_HeureNumeroEnCours = new WDDateHeure();
			
			// Préparation des paramètres
			WDObjet vWD_TicketsRestants = WDParametre.traiterParametre(vWD_actualiseTicketsRestants_p_TicketsRestants, 1, false, 8);
			WDObjet vWD_Index = WDParametre.traiterParametre(vWD_actualiseTicketsRestants_p_index, 2, false, 8);
			WDObjet vWD_NumeroEnCours = WDParametre.traiterParametre(vWD_actualiseTicketsRestants_p_NumeroEnCours, 3, false, 16);
			WDObjet vWD_numero_ticket = WDParametre.traiterParametre(vWD_actualiseTicketsRestants_p_numero_ticket, 4, false, 8);
			WDObjet vWD_HeurePriseNumeroEnCours = WDParametre.traiterParametre(vWD_actualiseTicketsRestants_p_HeurePriseNumeroEnCours, 5, false, 16);
			WDObjet vWD_HeurePriseTicket = WDParametre.traiterParametre(vWD_actualiseTicketsRestants_p_HeurePriseTicket, 6, false, 26);
			
			
			vWD_P_N_a.setValeur("");
			vWD_HeurePrise.setValeur("");
			
			// Parsed before any branch, for every value of TicketsRestants. The zero-remaining
			// branch parses the same text again with another compacted pattern.
			vWD_HeureNumeroEnCours.setValeur(DateParser.parseDate(vWD_HeurePriseNumeroEnCours.getString(), WDContexte.compact(
			"51FA5E4953D86D7D99230383278E2E5C2B9B70AC7ED2116AFCE3F3C1E67BBD3B3BC9E8D3D88F5B8536F48ED0A8EA0017")));
			// Milliseconds are zeroed so that the comparison with HeurePriseTicket below works to the second.
			vWD_HeureNumeroEnCours.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
			
			
			// Positive counts pick a text by band: 3 takes the first band, 5 and 10 the second, 11
			// the third. The label shows the count with a compacted suffix.
			if(vWD_TicketsRestants.opSup(0))
			{
				if(vWD_TicketsRestants.opInf(5))
				{
					vWD_AfficheText.setValeur(WDContexte.compact(
					"A72F8F98B20210B8304A4CD9FED90C78B11FC2A0C5BE107C6E062890BCCFD8B6"));
					
				}
				else
				{
					if((vWD_TicketsRestants.opSupEgal(5)) 
					&&  (vWD_TicketsRestants.opInfEgal(10)))
					{
						vWD_AfficheText.setValeur(WDContexte.compact(
						"36B4DEE7BB0EB699EC1D9F932755404E6B049B6B21778E19D8FEE6911ADE2AE6"));
						
					}
					else
					{
						if(vWD_TicketsRestants.opSup(10))
						{
							vWD_AfficheText.setValeur(WDContexte.compact(
							"C9D74254DAFFE2D6FC873548E8BF6E32A24A9D7470490E9CAC9A16A0A74D7C73"));
							
						}
						
					}
					
				}
				
				GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("LIB_personnes_en_attente").setValeur(vWD_TicketsRestants.opPlus(WDContexte.compact(
				"AF4D8041986A494F56EF662E629C0BBB6B1C52206B0199D87F2D1F8742C8D8BCF80C3950CF3120B3FB3D6B88D30D200E")));
			}
			else
			{
				// -1 is the failure value from GetTicketsRestants. This is the only branch that
				// sets BTN_ticket, here to state 0.
				if(vWD_TicketsRestants.opEgal(-1))
				{
					vWD_AfficheText.setValeur(WDContexte.compact(
					"EFC7E5BE89EDD52B6194E66EE87181894635A59BABBBEA8E78B43A8FD9501A81"));
					
					GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("LIB_personnes_en_attente").setValeur(
					WDContexte.compact(
					"14E953BF11EE3FD41FCFE023D335D7DD64DA9ACBC9EE026880965C0327FD24DA"));
					
					GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("BTN_ticket").setProp(EWDPropriete.PROP_ETAT, 0);
					
					
				}
				else
				{
					// A count below -1 matches no branch, so AfficheText keeps its empty initial
					// value and the indicator receives that.
					if(vWD_TicketsRestants.opEgal(0))
					{
						vWD_AfficheText.setValeur(WDContexte.compact(
						"A187D5344255C7C41C979CB433BF52CB815D848C945641AE35BFE860AE752571"));
						
						
						
						// "ND" in either the current number or its time sends the row to the final
						// else. Java's & evaluates both tests in every case.
						if(((vWD_NumeroEnCours.opDiff("ND")) 
						 & (vWD_HeurePriseNumeroEnCours.opDiff("ND"))))
						{
							
							
							
							vWD_HeureNumeroEnCours.setValeur(DateParser.parseDate(vWD_HeurePriseNumeroEnCours.getString(), WDContexte.compact(
							"66CE379B411129ECE5AF388E3EDD125B8354E4F5B1CEBD995A34BD262384B0C8D6FA668D0408F87638DA4ABF8A9193DD")));
							vWD_HeureNumeroEnCours.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
							
							// The current number equals this ticket's number, so this ticket is
							// the one now being served.
							if(ExpressionFunctions.parseReal(vWD_NumeroEnCours).opEgal(vWD_numero_ticket))
							{
								
								
								GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("LIB_personnes_en_attente").setValeur(
								WDContexte.compact(
								"BB9293DDD10B1CDAE1C8C91ACD361C13A9E49809080342BC59F0C31006281288EBF67A79FED523E1286C0BE431FB443F"));
								
								vWD_AfficheText.setValeur(WDContexte.compact(
								"5F3CCA28D6F39BC5030856C9CF10EB2BD627F2457A7DDC2F8CB0EF9ECEE48EA2"));
								
								
								
								
							}
							else
							{
								
								
								
								
								// The server's current number was taken later than this ticket, so
								// the ticket counts as passed and is marked in the local file.
								if(vWD_HeureNumeroEnCours.opSup(vWD_HeurePriseTicket))
								{
									GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("LIB_personnes_en_attente").setValeur(
									WDContexte.compact(
									"303F16759C5B55FA1BD32867C88BD4954381465831015402DD8C285409C7BA3FC6C3857EBC58E626A5BBFD23A0AB5DC6"));
									
									// Le ticket est marqué comme dépassé dans le fichier local
									StorageHelper.findFirst(StorageHelper.getFile("tickets_reserves"), 
									StorageHelper.item("numero_ticket"), 
									vWD_numero_ticket);
									
									// The depasse field is set, and StorageHelper.update called, only when
									// StorageHelper.isFound on tickets_reserves returns true.
									if(StorageHelper.isFound(WDHF_Manager.a("tickets_reserves")).getBoolean())
									{
										// depasse set to 1 takes the ticket out of the depasse = 0
										// pass in AfficheNotification.
										WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("depasse").setValeur(1);
										StorageHelper.update(WDHF_Manager.a("tickets_reserves"), 0L);
										
									}
									
									
								}
								else
								{
									// Zero remaining, but the current number is not later than
									// this ticket, so the ticket is shown as not passed yet.
									GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("LIB_personnes_en_attente").setValeur(
									WDContexte.compact(
									"17EE33197ACD0398849A2DB83832E3BAC33B17AAA14A432FF63A212FB291B0B345CDBBDC46CA2ABA9D5E668BC71D775B"));
									
									vWD_AfficheText.setValeur(WDContexte.compact(
									"E335CCCC678B6517AA7B3D54E7FA99A906B456A2D005A3A686778177D250C387"));
									
									
								}
								
							}
							
							
						}
						else
						{
							
							// Reached when either value came back as "ND".
							GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("LIB_personnes_en_attente").setValeur(
							WDContexte.compact(
							"FDDCD648FA599089D0791597CBC5BD34AE684AB45D27B39A16D08024B21CE789B5BDEF991F6525EEC6ED83F471044392"));
							
							vWD_AfficheText.setValeur(WDContexte.compact(
							"10B99ED67F388E7B29DF727A9FDA3E032413A7CBC9CD34BF893D77DA406CA032"));
							
						}
						
						
					}
					
				}
				
			}
			
			// Runs after every branch. The gauges are hidden, and the indicator shows whatever
			// AfficheText holds at this point.
			GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("JAUGE_NativeLineaire").setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("JAUGE_NativeCirculaire").setProp(EWDPropriete.PROP_VISIBLE, false);
			
			GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("LIB_personnes_en_attente").setProp(EWDPropriete.PROP_VISIBLE, true);
			
			GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("IMG_indicateur").setProp(EWDPropriete.PROP_VISIBLE, true);
			GWDPibook.instance.getFI_mes_tickets().mWD_ZM_tickets_res.get(vWD_Index).get("IMG_indicateur").setValeur(vWD_AfficheText);
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : GèreNotifications
	 */
	public static void fWD_gereNotifications()
	{
		instance.initExecProcGlobale("GèreNotifications");
		
		try
		{
			
			// The loop depends on gbActif, which AfficheNotification sets to false at its start
			// and to true again only when something remains.
			while(GWDPibook.vWD_gbActif.getBoolean())
			{
				
				
				// The notification is shown when the lowest waiting count is at or below the
				// gnOmbre_tickets_notifications threshold. After a reset the minimum is -1, which
				// passes for any threshold of -1 or more.
				if(GWDPibook.vWD_gnOmbre_min_tickets_en_attente.opInfEgal(GWDPibook.vWD_gnOmbre_tickets_notifications))
				{
					// This call both shows the notification and decides, through gbActif, whether
					// the outer loop goes on.
					fWD_afficheNotification();
				}
				
				// Each WDContexte.ouvrir context is closed with d() in a finally, so it is released even when
				// the call inside throws.
				WDContexte vWD_contexteDebut = WDContexte.ouvrir(AppExit.labels[29]);
				try
				{
					WDContexteVM.getInstance().d(1);
				}
				finally
				{
					vWD_contexteDebut.d();
				}
				
				// Attente de la périodicité (en secondes) avant la vérification suivante
				while (GWDPibook.vWD_gbActif.getBoolean())
				{
					WDContexte vWD_contexteValeur = WDContexte.ouvrir(AppExit.labels[31]);
					WDDuree vWD_duree;
					try
					{
						vWD_duree = new WDDuree(WDContexteVM.getInstance().b(1));
					}
					finally
					{
						vWD_contexteValeur.d();
					}
					// The wait ends when the value from b(1) divided by 1000 reaches
					// gnPeriodicite, or when gbActif turns false. With gnPeriodicite = 30, it ends
					// once that value reaches 30000. AppExit.letEventsRun(50) is called between checks.
					if(!vWD_duree.opDiv(1000).opInf(GWDPibook.vWD_gnPeriodicite))
					{
						break;
					}
					// Lets pending events run with 50 between checks of the elapsed time.
					AppExit.letEventsRun(new WDEntier4(50));
				}
				
				WDContexte vWD_contexteFin = WDContexte.ouvrir(AppExit.labels[30]);
				try
				{
					new WDDuree(WDContexteVM.getInstance().c(1));
				}
				finally
				{
					vWD_contexteFin.d();
				}
				
				
			}
			
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}


	/**
	 * Procédure globale : AfficheNotification
	 */
	public static void fWD_afficheNotification()
	{
		instance.initExecProcGlobale("AfficheNotification");
		
		try
		{
			WDChaine vWD_Nom_Service = new WDChaineU();
			WDEntier4 vWD_Code_Service = new WDEntier4();
			WDChaine vWD_Nom_Arrondissement = new WDChaineU();
			WDEntier4 vWD_Tickets_Restants_OBJ = new WDEntier4();
			WDChaine vWD_IP_Arrondissement = new WDChaineU();
			WDChaine vWD_Message = new WDChaineU();
			WDEntier4 vWD_Total_Restant = new WDEntier4();
			WDChaine vWD_Lettre_De_Tirage = new WDChaineU();
			WDVarNonAllouee vWD_reponseHTTP = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_reponseJSON = WDVarNonAllouee.ref;
			WDVariant vWD_reponses = new WDVariant();
			WDChaine vWD_heureLimite = new WDChaineU();
			WDChaineU vWD_HeurePriseEncours = new WDChaineU();
			WDChaineU vWD_numero_en_cours = new WDChaineU();
			WDDateHeure vWD_heureNumeroEnCours = new WDDateHeure();
			WDDateHeure vWD_heurePriseCetTicket = new WDDateHeure();
			WDEntier4 vWD_Compteur = new WDEntier4();
			
			// The message and the total start empty on each call. Only the minimum and the active
			// flag carry over from one pass to the next.
			vWD_Message.setValeur("");
			vWD_Total_Restant.setValeur(0);
			// One request and response pair is reused for every record. Its URL and reply are
			// overwritten on each pass of the loop.
			WDInstance vWD_requete = new WDInstance(new WDHTTPRequete());
			WDInstance vWD_reponseRequete = new WDInstance(new WDHTTPReponse());
			// Starts at 1, so the first line appended to the message gets no leading line break.
			vWD_Compteur.setValeur(1);
			// The active flag is cleared before any ticket is read and set again only at the end of this procedure,
			// when the total is not zero. GèreNotifications loops on this flag, so its loop stops
			// after a pass that ends with nothing left, or after a pass that throws before then.
			GWDPibook.vWD_gbActif.setValeur(false);
			// removeNotification runs on the shared notification before the message is rebuilt. showNotification is
			// reached only when the total is not zero.
			MessageDialogs.removeNotification(GWDPibook.vWD_gNotificationPonctuelle);	
			
			
			// Parcours des tickets réservés non dépassés
			StorageHelper.findFirst(StorageHelper.getFile("tickets_reserves"), StorageHelper.item("depasse"), new WDEntier4(0));
			
			// Runs while StorageHelper.isFound reports a current record in tickets_reserves.
			while(StorageHelper.isFound(WDHF_Manager.a("tickets_reserves")).getBoolean())
			{
				
				
				// Each field is read from the current record before the request, and again inside
				// the branches through numero_ticket.
				vWD_Code_Service.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("code_service"));
				
				vWD_IP_Arrondissement.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("ip_arrondissement"));
				
				vWD_Nom_Service.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("nom_service"));
				
				vWD_Nom_Arrondissement.setValeur(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("nom_arrondissement"));
				
				
				// The ticket label is lettre_index followed by numero_ticket formatted with a
				// compacted pattern.
				vWD_Lettre_De_Tirage.setValeur(
				WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("lettre_index").opPlus(ExpressionFunctions.formatNumber(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("numero_ticket"), WDContexte.compact(
				"7E42E6DF9A77F2EE64BEB797BDB8DD74582A056963B7C7DDAF1043BE61FC697A"))));
				
				
				// The take time joins date_prise and heure_prise, passed through DateParser.formatDate and
				// DateParser.formatTime with their own patterns. It is sent in the URL below and compared with the
				// server's current-number time in the zero-remaining branch.
				vWD_heurePriseCetTicket.setValeur(
				DateParser.formatDate(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("date_prise"), WDContexte.compact(
				"5B83852CD736B069FE39249132FDE1CBF50072465D02A135CD1711884EF4CDA0")).opPlus(DateParser.formatTime(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("heure_prise"), WDContexte.compact(
				"C03C299D8B112DE0BB0AF865EA70AD35EFEAF55291653614EFA99F08ADFE02A4"))));
				
				vWD_heureLimite.setValeur(
				DateParser.formatDate(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("date_prise"), WDContexte.compact(
				"481A8662EE046A11EF1977FBA437E48F1AA29579A3B3DD146E9D16B583DCA1FD")).opPlus(DateParser.formatTime(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("heure_prise"), WDContexte.compact(
				"C21277C965F812BC1C317174D33F9457C8818B7322501AE64502DCA7A10C63A1"))));
				
				
				
				// Same path shape as in GetTicketsRestants, using the record's ip_arrondissement,
				// code_service and take time.
				vWD_requete.setProp(EWDPropriete.PROP_URL, new WDChaineU(WDContexte.compact(
				"9E6BB5DD298278F001686F59311692CC9EE79447B9DE0B35138176F0639B310D")).opPlus(GWDPibook.vWD_gsAdresseIpServeurCentral).opPlus(WDContexte.compact(
				"1C1C6D6329AB10DBEFA43743A8EB2849200639F56E9B56C6A117F2F88C082D67A9EFC77D2BB6DDBF2E8C3166B5067E52")).opPlus(vWD_IP_Arrondissement).opPlus("/").opPlus(vWD_Code_Service).opPlus("/").opPlus(vWD_heurePriseCetTicket));
				vWD_requete.setProp(EWDPropriete.PROP_TIMEOUTCONNEXION, 5000);
				vWD_reponseRequete.a(HttpBridge.getHttpResponse(vWD_requete), 1);
				
				
				// As in GetTicketsRestants, only a 404 status or the error flag counts as failure.
				if (WDObjet.ErreurDetectee.getBoolean() 
				|  (vWD_reponseRequete.getProp(EWDPropriete.PROP_CODEETAT).opEgal(404)))
				{
					vWD_Tickets_Restants_OBJ.setValeur(-1);
				}
				else
				{
					
					vWD_reponses.setValeur(ContentDecoder.decodeContent(vWD_reponseRequete.getProp(EWDPropriete.PROP_CONTENU)));
					
					// parseReal of tickets_restants. The current number and its time are kept for
					// the zero-remaining branch.
					vWD_Tickets_Restants_OBJ.setValeur(ExpressionFunctions.parseReal(vWD_reponses.get("tickets_restants")));
					vWD_HeurePriseEncours.setValeur(vWD_reponses.get("HeurePriseNumeroEnCours"));
					vWD_numero_en_cours.setValeur(vWD_reponses.get("NumeroEnCours"));
					
					
					
					
					{
						
						
						
						
						// This parse runs on every successful reply, even when the value is "ND".
						// The value actually compared is parsed again in the zero-remaining branch, only after "ND" has
						// been ruled out.
						vWD_heureNumeroEnCours.setValeur(
						DateParser.parseDate(vWD_reponses.get("HeurePriseNumeroEnCours").getString(), WDContexte.compact(
						"BF53925ECE2F0C8C8FD69442EDF870C019FA1FB148F45EEF569490BE785E52E060A81F84AE2C2BBA4CBFFE905F25DD7A")));
						
						vWD_heureNumeroEnCours.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
						
					}
					
				}
				
				
				// -1 is the failure value set above when the request fails. Any other negative value matches none of
				// the inner branches and adds neither text nor count.
				if(vWD_Tickets_Restants_OBJ.opDiff(-1))
				{
					// A positive count appends a line with that count and adds the count to the
					// total.
					if(vWD_Tickets_Restants_OBJ.opSup(0))
					{
						// The counter starts at 1, so only the first line has no leading "\r\n".
						// Three tickets yield "A\r\nB\r\nC", each line built from lettre_index
						// followed by ExpressionFunctions.formatNumber of numero_ticket.
						if(vWD_Compteur.opSup(1))
						{
							vWD_Message.setValeur(
							vWD_Message.opPlus(
							new WDChaineU("\r\n").opPlus(vWD_Lettre_De_Tirage).opPlus(WDContexte.compact(
							"22E5A9EB7BE040DA1A1A4838E1DE1DCD1A624C08D8444823BDEC6B252B292524")).opPlus(vWD_Tickets_Restants_OBJ).opPlus(WDContexte.compact(
							"9EF365D75714E348F42C39BA4935F990B3FB53DDB80C65A67EF998FE010FD5EF"))));
							
						}
						else
						{
							vWD_Message.setValeur(
							vWD_Message.opPlus(
							vWD_Lettre_De_Tirage.opPlus(WDContexte.compact(
							"CD708A26DC123B3220C27F350C24FE2D04FD8CAE4215D22F906B58D8F5A86DC7")).opPlus(vWD_Tickets_Restants_OBJ).opPlus(WDContexte.compact(
							"A676AFAA52F341B1E13BF79A32C9090FE0BD934058E53C9F5B5FD2CCAF21A98A"))));
							
						}
						
						// The total grows by the remaining count. Two tickets with 2 and 5 left
						// add 7.
						vWD_Total_Restant.setValeur(vWD_Total_Restant.opPlus(vWD_Tickets_Restants_OBJ));
						// -1 marks the minimum as unset, so the first positive count takes its
						// place. Counts 7 then 3 leave the minimum at 3.
						if(GWDPibook.vWD_gnOmbre_min_tickets_en_attente.opEgal(-1))
						{
							GWDPibook.vWD_gnOmbre_min_tickets_en_attente.setValeur(vWD_Tickets_Restants_OBJ);
						}
						else
						{
							if(vWD_Tickets_Restants_OBJ.opInf(GWDPibook.vWD_gnOmbre_min_tickets_en_attente))
							{
								GWDPibook.vWD_gnOmbre_min_tickets_en_attente.setValeur(vWD_Tickets_Restants_OBJ);
							}
							
						}
						
						
					}
					else
					{
						if(vWD_Tickets_Restants_OBJ.opEgal(-1))
						{
							if(vWD_Compteur.opSup(1))
							{
								vWD_Message.setValeur(
								vWD_Message.opPlus(
								new WDChaineU("\r\n").opPlus(vWD_Lettre_De_Tirage).opPlus(WDContexte.compact(
								"56BEF8955D8ECC59F905F7F1D9F6121775E50B2731C32B5B23F00EAC875A95080EFADB8C86AD6C989516CFF0DE421CFE"))));
								
								
							}
							else
							{
								vWD_Message.setValeur(
								vWD_Message.opPlus(
								vWD_Lettre_De_Tirage.opPlus(WDContexte.compact(
								"2541661857F939F95F264B41CC8FFA94287D4AFB5D841B8D60A563DE8B16A809DBDEA4481D4EB0BCA29AFC61605A1D87"))));
								
							}
							
							
							vWD_Total_Restant.setValeur(vWD_Total_Restant.opPlus(1));
						}
						else
						{
							// Zero remaining has three cases: the number is now being called, the
							// ticket has passed, or it has not passed yet. The "ND" reply forms a
							// fourth case.
							if(vWD_Tickets_Restants_OBJ.opEgal(0))
							{
								
								
								
								// Both the current number's time and the number itself must differ
								// from "ND" before they are compared with the ticket.
								if(((vWD_HeurePriseEncours.opDiff("ND")) 
								 & (vWD_numero_en_cours.opDiff("ND"))))
								{
									
									vWD_heureNumeroEnCours.setValeur(
									DateParser.parseDate(vWD_HeurePriseEncours.getString(), WDContexte.compact(
									"883EA6DE75BF9327BFBC07CB2D686A781D004ABA7DFCEA573F3E40C5D3D5FFBDA322739421DE18AE0A8823A94E01AD31")));
									
									vWD_heureNumeroEnCours.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
									
									// ExpressionFunctions.parseReal of the current number is compared with the stored
									// numero_ticket. A match still adds 1 to the total even though
									// no tickets remain.
									if(ExpressionFunctions.parseReal(vWD_numero_en_cours).opEgal(WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("numero_ticket")))
									{
										if(vWD_Compteur.opSup(1))
										{
											vWD_Message.setValeur(
											vWD_Message.opPlus(
											new WDChaineU("\r\n").opPlus(vWD_Lettre_De_Tirage).opPlus(WDContexte.compact(
											"66DF6A5E107BD46A85CDC0EAB59974F63097265C14608C24C1A202962208DF21253F9CA84880258206D94CFFC4D729A3"))));
											
											
										}
										else
										{
											vWD_Message.setValeur(
											vWD_Message.opPlus(
											vWD_Lettre_De_Tirage.opPlus(WDContexte.compact(
											"4653E2D50CA013A0183F8F3474D836431C9314843FD99E72CC708A6E0F60B800223B3A795208B47EC7F017BD6B604922"))));
											
										}
										
										
										vWD_Total_Restant.setValeur(vWD_Total_Restant.opPlus(1));
										// A minimum of 0 passes the threshold test in
										// GèreNotifications for any threshold of 0 or more.
										GWDPibook.vWD_gnOmbre_min_tickets_en_attente.setValeur(0);
									}
									else
									{
										// When the current number was taken after this ticket,
										// depasse is set to 1, while the pass over tickets_reserves above is set up on
										// depasse = 0. This is the only zero-remaining case that
										// adds nothing to the total.
										if(vWD_heureNumeroEnCours.opSup(vWD_heurePriseCetTicket))
										{
											
											if(vWD_Compteur.opSup(1))
											{
												vWD_Message.setValeur(
												vWD_Message.opPlus(
												new WDChaineU("\r\n").opPlus(vWD_Lettre_De_Tirage).opPlus(WDContexte.compact(
												"CD9928EE88C30473176BB763508C856971CB79EAE57E68ACF23B72A4D765CAF2FFFA519634DE90E1C903155FB919FE4B"))));
												
											}
											else
											{
												vWD_Message.setValeur(
												vWD_Message.opPlus(
												vWD_Lettre_De_Tirage.opPlus(WDContexte.compact(
												"DB86134FD262D4B0149234F62E112F8AB62974AF828215BDB4EE11358CD2E359948FC95B947DE68C5812870AE3D83E9B"))));
												
											}
											
											
											// Le ticket est marqué comme dépassé
											WDHF_Manager.a("tickets_reserves").getRubriqueSansCasseNiAccent("depasse").setValeur(1);
											
											
											// update writes the depasse change to the current
											// record before moveNext leaves it.
											StorageHelper.update(WDHF_Manager.a("tickets_reserves"), 0L);
											
											vWD_Total_Restant.setValeur(
											vWD_Total_Restant.opPlus(0));
											
										}
										else
										{
											// Zero remaining with the current number not later
											// than this ticket: the ticket is still waiting, so it
											// adds 1 and sets the minimum to 0.
											if(vWD_Compteur.opSup(1))
											{
												vWD_Message.setValeur(
												vWD_Message.opPlus(
												new WDChaineU("\r\n").opPlus(vWD_Lettre_De_Tirage).opPlus(WDContexte.compact(
												"1371C169FA3EEC5249BC0F0BFD054C92164074EBE1DA3035833A5142B7EAD2C38583C3B7E570F6E775E5BD531A937B7A"))));
												
												
											}
											else
											{
												vWD_Message.setValeur(
												vWD_Message.opPlus(
												vWD_Lettre_De_Tirage.opPlus(WDContexte.compact(
												"D8BF79EE2BA119BBD8B40746D85A69E9B5892F6190413254882F4437937FDF7FC6176524B1585B3DE120A10D65A72EB0"))));
												
											}
											
											vWD_Total_Restant.setValeur(vWD_Total_Restant.opPlus(1));
											GWDPibook.vWD_gnOmbre_min_tickets_en_attente.setValeur(0);
										}
										
									}
									
									
								}
								else
								{
									
									// An "ND" reply adds 1 and sets the minimum to 0, so
									// notifications keep running.
									if(vWD_Compteur.opSup(1))
									{
										vWD_Message.setValeur(
										vWD_Message.opPlus(
										new WDChaineU("\r\n").opPlus(vWD_Lettre_De_Tirage).opPlus(WDContexte.compact(
										"82E8C2B4C58FFABD9CBA1E469C229CA2FABA9754514E943D01019F95678BCEBDB594C22FCA63BA7FD613C3B3F0A0C275"))));
										
									}
									else
									{
										vWD_Message.setValeur(
										vWD_Message.opPlus(
										vWD_Lettre_De_Tirage.opPlus(WDContexte.compact(
										"77928998AA0FDD9E38B0D696D28129E9F5261C74B99E2FF4A49785363F9F7BEE47A959BAEB6E72F9B713577E6C6C7B72"))));
										
									}
									
									vWD_Total_Restant.setValeur(vWD_Total_Restant.opPlus(1));
									GWDPibook.vWD_gnOmbre_min_tickets_en_attente.setValeur(0);
								}
								
							}
							
						}
						
					}
					
				}
				else
				{
					// Failed request: a line is still appended and 1 added, but the minimum is
					// left as it was.
					if(vWD_Compteur.opSup(1))
					{
						vWD_Message.setValeur(
						vWD_Message.opPlus(
						new WDChaineU("\r\n").opPlus(vWD_Lettre_De_Tirage).opPlus(WDContexte.compact(
						"1C8CFD29A411D00000C0CA0556DE977CDFA6A5915311DF5BF3EBF50A8199011DD16AA3CC458CF6B6EB524027C125EFF5"))));
						
					}
					else
					{
						vWD_Message.setValeur(
						vWD_Message.opPlus(
						vWD_Lettre_De_Tirage.opPlus(WDContexte.compact(
						"4CCBE877ECA3EF0BAA07EF61F0B6410AA35FA07CEA7EB617F878180D9CCCEC5105EBF671F85919FF29A8B7FFF2D4A6F9"))));
						
					}
					
					vWD_Total_Restant.setValeur(vWD_Total_Restant.opPlus(1));
				}
				
				// Raised once per record, whatever branch ran, so every line after the first
				// starts with "\r\n".
				vWD_Compteur.opInc();
				// Every pass ends with StorageHelper.moveNext on the same file whose isFound result controls the loop, so
				// all of the current record's fields are read before this call.
				StorageHelper.moveNext(WDHF_Manager.a("tickets_reserves"));
			}
			
			
			// All four notification fields are set on every call, even when the total is 0 and the
			// notification is not shown.
			GWDPibook.vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_MESSAGE, vWD_Message);
			GWDPibook.vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_TEXTEDEROULANT, GWDPibook.vWD_gsTexteNotification);
			GWDPibook.vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_TITRE, GWDPibook.vWD_gsTitreNotification);
			GWDPibook.vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_GRANDEICONE, GWDPibook.vWD_gsIconeNotification);
			
			
			
			
			
			// Total_Restant counts what keeps notifications running. A waiting ticket adds its
			// remaining count. A failed request, an "ND" reply, a ticket whose number is now
			// called and a ticket not yet passed each add 1. A passed ticket adds 0.
			// Example: tickets with 3 remaining, one passed and one failed request give 3 + 0 + 1
			// = 4, so notifications stay on.
			if(vWD_Total_Restant.opEgal(0))
			{
				// Already false since the start of this procedure. Setting it here keeps the flag
				// false on this path.
				GWDPibook.vWD_gbActif.setValeur(false);
				// -1 marks the minimum as unset, so the next positive count takes the opEgal(-1) branch of the minimum test and
				// becomes the new minimum.
				GWDPibook.vWD_gnOmbre_min_tickets_en_attente.setValeur(-1);
				
			}
			else
			{
				
				// True lets the outer loop of GèreNotifications run another cycle after its wait.
				GWDPibook.vWD_gbActif.setValeur(true);
				// Shown only when the total is non-zero, after removeNotification has cleared the
				// earlier one at the start of this pass.
				MessageDialogs.showNotification(GWDPibook.vWD_gNotificationPonctuelle);
				
			}
			
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}

}
