/*
 * Builds the notification settings window and, when Valider is tapped, stores the ticket threshold
 * and check period in GWDPibook globals, saves the period and the on/off choice as preferences,
 * then starts or stops the persistent thread that runs GèreNotifications before closing the
 * window. creerChamps must run before initialiserObjet, which calls initialiserObjet on each field
 * object in screen order and hands it to t1.a under its runtime name. init then fills the fields
 * from the preferences and globals. The window, its activity and its project all resolve through
 * GWDPibook.instance, so the window object used everywhere is the one held there.
 */
package com.eltalia.tunisia.ibook.wdgen;

import runtime.core.api.ui.text.TextStyleHelper;
import app.bridge.BrowserNavigator;
import app.bridge.PreferenceAccess;
import app.thread.PersistentThread;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/** 
 * Fenêtre FEN_notification : réglage des notifications de file d'attente (seuil de tickets
 * restants, périodicité en secondes, activation), ouverte par la tuile Notifications de l'accueil.
 */
public class GWDFFEN_notification extends WDFenetre
{
	/** 
	 * Libellé de titre de la fenêtre.
	 */
	public class GWDLIB_titre extends WDLibelle
	{
		/**
		 * Every field below follows this frame: super.initialiserObjet first, then window link,
		 * name, text, position, size and style, and terminerInitialisation last.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the field to the enclosing window before any position or style is applied.
			super.setFenetre(GWDFFEN_notification.this.getWDFenetreThis());
			i_3 = "LIB_titre";
			e_3 = 3;
			super.setBulle("");
			super.setLibelle("Notifications");
			g0 = "";
			h0_2 = "";
			p_2 = 0;
			setEtat(0);
			// Spans the full 320-wide window from x 0, matching the window size set in
			// initialiserObjet of the window.
			super.setPositionInitiale(0, 20);
			super.setTailleInitiale(320, 36);
			// Code 1 is centre in TextStyleHelper, which keeps whatever vertical gravity is
			// already set.
			TextStyleHelper.setHorizontalAlignment(X0, 1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -12d, 1), 3, 0, 2960685);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Left empty here; of all the fields, only the Valider button enables a click listener.
		 */
		public void activerEcoute()
		{
		}
	}

	/** 
	 * Libellé du seuil.
	 */
	public class GWDLIB_ombre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_notification.this.getWDFenetreThis());
			i_3 = "LIB_ombre";
			e_3 = 3;
			super.setBulle("");
			super.setLibelle("Me pr\u00e9venir quand il reste au plus (tickets) :");
			g0 = "";
			h0_2 = "";
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(10, 80);
			super.setTailleInitiale(300, 25);
			super.setVisibleInitial(true);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8d, 0), 3, 0, 2960685);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/** 
	 * Seuil : nombre de tickets restants à partir duquel la notification est affichée
	 * (gnOmbre_tickets_notifications).
	 */
	public class GWDSAI_ombre extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_notification.this.getWDFenetreThis());
			i_3 = "SAI_ombre";
			e_3 = 2;
			super.setBulle("");
			super.setLibelle("");
			g0 = "";
			h0_2 = "";
			p_2 = 0;
			setEtat(0);
			// Sits 28 below its caption at y 80; the period pair repeats this spacing at 160 and
			// 188.
			super.setPositionInitiale(10, 108);
			super.setTailleInitiale(300, 36);
			// Starts empty; init then copies gnOmbre_tickets_notifications into it.
			super.setValeurInitiale("");
			super.setTypeSaisie(1);
			super.setVisibleInitial(true);
			super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -10d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/** 
	 * Libellé de la périodicité.
	 */
	public class GWDLIB_periodicite extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_notification.this.getWDFenetreThis());
			// The runtime name keeps the accent, and the window passes this same accented spelling
			// with the field to t1.a.
			i_3 = "LIB_périodicité";
			e_3 = 3;
			super.setBulle("");
			super.setLibelle("V\u00e9rifier toutes les (secondes) :");
			g0 = "";
			h0_2 = "";
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(10, 160);
			super.setTailleInitiale(300, 25);
			super.setVisibleInitial(true);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8d, 0), 3, 0, 2960685);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/** 
	 * Périodicité des vérifications en secondes (gnPériodicité).
	 */
	public class GWDSAI_periodicite extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_notification.this.getWDFenetreThis());
			i_3 = "SAI_périodicité";
			e_3 = 2;
			super.setBulle("");
			super.setLibelle("");
			g0 = "";
			h0_2 = "";
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(10, 188);
			super.setTailleInitiale(300, 36);
			// Starts empty; init then fills it with the period read from the preferences.
			super.setValeurInitiale("");
			super.setTypeSaisie(1);
			super.setVisibleInitial(true);
			super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -10d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/** 
	 * Interrupteur d'activation des notifications (une option).
	 */
	public class GWDINT_notifications extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_notification.this.getWDFenetreThis());
			i_3 = "INT_notifications";
			e_3 = 5;
			super.setBulle("");
			super.setLibelle("");
			g0 = "";
			h0_2 = "";
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(10, 244);
			super.setTailleInitiale(300, 36);
			// Off by default; init replaces this with the saved preference, or "0" when none
			// exists.
			super.setValeurInitiale("0");
			super.setVisibleInitial(true);
			setNombreColonne(1);
			activerEcoute();
			// Runs after activerEcoute and before terminerInitialisation, so the option exists
			// once initialisation ends.
			ajouterOptions();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Built with the switch object itself, so it is already set when ajouterOptions runs.
		 */
		public GWDINT_notifications_Option_0 mWD_INT_notifications_Option_0 = new GWDINT_notifications_Option_0();

		public void ajouterOptions()
		{
			// The catch rethrows the same exception, so positionnerOptions runs only after the
			// insert succeeds.
			try { insertOption(mWD_INT_notifications_Option_0, a1); } catch (WDException e) { throw e; }
			positionnerOptions();
		}

		/** 
		 * Option 1 : notifications activées.
		 */
		public class GWDINT_notifications_Option_0 extends WDCaseACocherNatif
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Notifications activ\u00e9es");
				// Gives the option text the same size-10 font as the edit fields, then the caption
				// colour used across the window.
				GWDINT_notifications.this.creerPolice_GEN("Trebuchet MS", -10d, 0).a(v);
				v.setTextColor(creerListeCouleurs(2960685));
			}
		}
	}

	/** 
	 * Bouton Valider : garde les réglages, démarre ou arrête les notifications, puis ferme la
	 * fenêtre.
	 */
	public class GWDBTN_valider extends WDBouton
	{
		/**
		 * Only the period and the switch are written to preferences; the threshold goes into
		 * gnOmbre_tickets_notifications alone, and init reads it back from that global only. The
		 * window closes whichever branch runs.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			GWDPibook.vWD_gnOmbre_tickets_notifications.setValeur(mWD_SAI_ombre);
			GWDPibook.vWD_gnPeriodicite.setValeur(mWD_SAI_periodicite);
			// Stores gnPeriodicite just after it was set from the field, under the key held in
			// gsPreferencePeriodicite.
			PreferenceAccess.setPreference(GWDPibook.vWD_gsPreferencePeriodicite.getString(), GWDPibook.vWD_gnPeriodicite.getString());
			// Option 1 is the only option inserted, and init reads this key back with "0" as its
			// default.
			PreferenceAccess.setPreference(GWDPibook.vWD_gsPreferenceNotificationsActivees.getString(), mWD_INT_notifications.get(1).getString());
			if (mWD_INT_notifications.get(1).getBoolean())
			{
				// GèreNotifications tourne dans le thread persistant tant que gbActif est vrai ;
				// gNotificationPersistante reste affichée pendant ce temps.
				GWDPibook.vWD_gbActif.setValeur(true);
				// gbActif is set first, so the procedure already sees it true when the thread
				// named gsNomThreadPersistant starts.
				PersistentThread.start(GWDPibook.vWD_gsNomThreadPersistant, new WDChaineU("COL_Proc\u00e9duresGlobales.G\u00e8reNotifications"), GWDPibook.vWD_gNotificationPersistante);
			}
			else
			{
				// Cleared before stop is called, and stop uses the same thread name that start was
				// given.
				GWDPibook.vWD_gbActif.setValeur(false);
				PersistentThread.stop(GWDPibook.vWD_gsNomThreadPersistant);
			}
			// Closes the window object held by GWDPibook.instance, the same one WDActiviteFenetre
			// returns.
			BrowserNavigator.closeWindow(GWDPibook.instance.mWD_FEN_notification, null);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_notification.this.getWDFenetreThis());
			i_3 = "BTN_valider";
			e_3 = 4;
			super.setBulle("");
			super.setLibelle("Valider");
			g0 = "";
			h0_2 = "";
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(90, 310);
			super.setTailleInitiale(140, 48);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			b1 = false;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -10d, 0), 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2d, 2d, 1, 1));
			super.setImageFond("D:\\Mes Projets Mobile\\ibook - mun sousse\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Enables the listener that lets clicSurBoutonGauche run when the button is tapped.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Field objects stay null until creerChamps runs, so calling initialiserObjet earlier would
	 * fail on the first field.
	 */
	public GWDLIB_titre mWD_LIB_titre;

	public GWDLIB_ombre mWD_LIB_ombre;

	public GWDSAI_ombre mWD_SAI_ombre;

	public GWDLIB_periodicite mWD_LIB_periodicite;

	public GWDSAI_periodicite mWD_SAI_periodicite;

	public GWDINT_notifications mWD_INT_notifications;

	public GWDBTN_valider mWD_BTN_valider;

	/** 
	 * Classe gérant l'activité associée à la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			// The activity keeps no window of its own; every call returns the project's single
			// window object.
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
		super.setBulle("");
		g0 = "";
		h0_2 = "";
		setCouleur(0);
		setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Fixed 320 by 568 layout; all field positions above are laid out inside this size.
		super.setTailleInitiale(320, 568);
		super.setTitre("");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each field is initialised first and only then passed to t1.a with its runtime name, in
		// screen order from top to bottom.
		mWD_LIB_titre.initialiserObjet();
		t1.a("LIB_titre", mWD_LIB_titre);
		mWD_LIB_ombre.initialiserObjet();
		t1.a("LIB_ombre", mWD_LIB_ombre);
		mWD_SAI_ombre.initialiserObjet();
		t1.a("SAI_ombre", mWD_SAI_ombre);
		mWD_LIB_periodicite.initialiserObjet();
		t1.a("LIB_périodicité", mWD_LIB_periodicite);
		mWD_SAI_periodicite.initialiserObjet();
		t1.a("SAI_périodicité", mWD_SAI_periodicite);
		mWD_INT_notifications.initialiserObjet();
		t1.a("INT_notifications", mWD_INT_notifications);
		mWD_BTN_valider.initialiserObjet();
		t1.a("BTN_valider", mWD_BTN_valider);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	@Override
	public void creerChamps()
	{
		// Only allocates the field objects; their setup waits for initialiserObjet.
		mWD_LIB_titre = new GWDLIB_titre();
		mWD_LIB_ombre = new GWDLIB_ombre();
		mWD_SAI_ombre = new GWDSAI_ombre();
		mWD_LIB_periodicite = new GWDLIB_periodicite();
		mWD_SAI_periodicite = new GWDSAI_periodicite();
		mWD_INT_notifications = new GWDINT_notifications();
		mWD_BTN_valider = new GWDBTN_valider();
	}

	@Override
	public void declarerGlobale(WDObjet[] pWD_prm_tab)
	{
		super.declarerGlobale(pWD_prm_tab, 0, 0);
	}

	/** 
	 * Initialisation de la fenêtre : relit les réglages enregistrés.
	 */
	@Override
	public void init()
	{
		// The current gnPeriodicite is the default, so with no saved period the global keeps its
		// value: an unsaved global of 30 stays 30.
		GWDPibook.vWD_gnPeriodicite.setValeur(PreferenceAccess.getPreference(GWDPibook.vWD_gsPreferencePeriodicite.getString(), GWDPibook.vWD_gnPeriodicite.getString()));
		mWD_SAI_periodicite.setValeur(GWDPibook.vWD_gnPeriodicite);
		mWD_SAI_ombre.setValeur(GWDPibook.vWD_gnOmbre_tickets_notifications);
		// With no saved choice, the switch reads "0", the same off state it starts with.
		mWD_INT_notifications.get(1).setValeur(PreferenceAccess.getPreference(GWDPibook.vWD_gsPreferenceNotificationsActivees.getString(), "0"));
	}
}
