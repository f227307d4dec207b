/*
 * Robolectric tests of the home window. Each test launches the app through Appli, taps tiles by
 * their tag, answers every message box with OK while recording its text, and checks which windows
 * opened and which messages were shown. Where a tile needs a reservation, a ticket is written
 * straight into the local tickets_reserves file. Offline cases come from clearing the active
 * network on the shadow ConnectivityManager. fin stops the loopback server after every test.
 */
package com.eltalia.tunisia.ibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_Accueil;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_details;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_notification;
import com.eltalia.tunisia.ibook.wdgen.GWDFWinDevMobileMessageBox;
import com.eltalia.tunisia.ibook.wdgen.GWDPibook;

import app.core.runtime.ui.dialogs.ChoiceDialog;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/** The home window's tiles, its connection warning and the message box. */
@RunWith(RobolectricTestRunner.class)
public class AccueilTest
{
	/**
	 * Expected once for each of the five tiles tapped while offline in tuilesHorsLigne.
	 */
	private static final String HORS_LIGNE = "Activez votre connexion Internet ou r\u00e9essayez ult\u00e9rieurement";

	/**
	 * Each test assigns it first, and fin calls arreter on it.
	 */
	private Appli appli;
	/**
	 * Collects the message box texts from every tap in a test, in the order the boxes opened.
	 */
	private final List<String> messages = new ArrayList<>();

	@After
	public void fin()
	{
		appli.arreter();
	}

	/** Taps a home tile and gives the windows it started (message boxes apart); home stays under them. */
	private List<Class<?>> taper(String tuile)
	{
		// Counted before the tap, so only activities started by this tap are looked at.
		int avant = appli.activites.size();
		// Set up before the tap, because the boxes open inside the tap's own modal wait.
		List<String> boites = appli.repondreBoites("OK");
		appli.taper(tuile);
		messages.addAll(boites);
		List<Class<?>> ouvertes = new ArrayList<>();
		for (Activity a : appli.activites.subList(avant, appli.activites.size()))
		{
			// Message boxes are left out; every other new window is finished, so home must be
			// current again.
			if (!(a instanceof GWDFWinDevMobileMessageBox.WDActiviteFenetre))
			{
				ouvertes.add(a.getClass());
				a.finish();
			}
		}
		assertTrue(appli.courante() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
		return ouvertes;
	}

	private static ConnectivityManager connectivite()
	{
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/** A ticket recorded in the app's HF store, as a reservation leaves it. */
	private static void ticket(int depasse)
	{
		WDFichierHF f = WDHF_Manager.a("tickets_reserves");
		f.raz();
		f.getRubriqueSansCasseNiAccent("nom_service").setValeur("Etat civil");
		// 0 is a ticket not yet passed; notificationsSansTicketActif uses 1 to get a ticket that
		// opens nothing.
		f.getRubriqueSansCasseNiAccent("depasse").setValeur(depasse);
		f.ajoute();
	}

	private static String fenetreDetails()
	{
		// Both tiles open the same details window class, so this value is what tells the two cases
		// apart.
		return GWDPibook.instance.mWD_FEN_details.vWD_gsNom_fenetre.getString();
	}

	@Test
	public void tuilesEnLigne() throws Exception
	{
		appli = new Appli(true).lancer();
		ticket(0);
		assertEquals(Arrays.asList(GWDFFEN_details.WDActiviteFenetre.class), taper("BTN_reserver_ticket"));
		assertEquals("302D0320B028AE46C875941F75502618AABFA337ECCFEC7AA927BB0F9C22DA23", fenetreDetails());
		assertEquals(Arrays.asList(GWDFFEN_details.WDActiviteFenetre.class), taper("BTN_mes_tickets"));
		assertEquals("5BC5FDA5C223FF518D9895AF9C7313A87FEFF2EA073AAD40E0852E526DCECE77", fenetreDetails());
		assertEquals(Arrays.asList(GWDFFEN_notification.WDActiviteFenetre.class), taper("BTN_notification"));
		// Online, none of the three taps opened a message box.
		assertEquals(Arrays.asList(), messages);
	}

	@Test
	public void tuilesHorsLigne() throws Exception
	{
		appli = new Appli(true).lancer();
		ticket(0);
		// With no active network, the app treats every tile as offline.
		shadowOf(connectivite()).setActiveNetworkInfo(null);
		for (String tuile : new String[] { "BTN_carte", "BTN_reserver_ticket", "BTN_notification", "BTN_suivi_dossier", "BTN_contact" })
		{
			// The tile name is the assertion message, so a failure names the tile that opened a
			// window.
			assertEquals(tuile, Arrays.asList(), taper(tuile));
		}
		// Mes tickets with a ticket: its own message, then the details window all the same
		assertEquals(Arrays.asList(GWDFFEN_details.WDActiviteFenetre.class), taper("BTN_mes_tickets"));
		assertEquals("5FEAEEB6EDE1538038A360D86FD9EDCA55BD651B5DB7E0EC2CF9C1F2998777AC", fenetreDetails());
		// Five offline texts in loop order, then the one message from Mes tickets last.
		assertEquals(Arrays.asList(HORS_LIGNE, HORS_LIGNE, HORS_LIGNE, HORS_LIGNE, HORS_LIGNE,
				"14EFED036F2150AC96650D6D81C3EC72079943EF390FA024CE87CE6129075C176C24F7E8C18BBC6BA9B8C0575D8C4005F680E3E81932F251FFAFAFFF2616B6D0"), messages);
	}

	/** The empty check comes before the connection test: offline with no ticket, only that message. */
	@Test
	public void mesTicketsSansTicket() throws Exception
	{
		appli = new Appli(true).lancer();
		shadowOf(connectivite()).setActiveNetworkInfo(null);
		assertEquals(Arrays.asList(), taper("BTN_mes_tickets"));
		assertEquals(Arrays.asList("F7C7EE949F89CC6E2388CD13E1C3B59387B3B9E03E27F01C89B17193D11F3042C73D7633E04019AEFE0156FBC9A6DDC41B2C22E0A99F244C52E10AB3E039EC6A"), messages);
	}

	/** Only a ticket not yet passed (depasse = 0) opens the notifications. */
	@Test
	public void notificationsSansTicketActif() throws Exception
	{
		appli = new Appli(true).lancer();
		ticket(1);
		assertEquals(Arrays.asList(), taper("BTN_notification"));
		assertEquals(Arrays.asList("311B96E7E955CA2A5629ABEF5FE02E6E7FB77F1239F81E97D500E4EA45A1E2DCCE0DDFAF207DEF7A32F924EFF0DB91CCA4CB601981FA36336EBDB8E90D22654E"), messages);
	}

	@Test
	public void avertissementConnexion() throws Exception
	{
		appli = new Appli(true).lancer();
		// One network object is reused for every lost and available event.
		Network reseau = ShadowNetwork.newInstance(1);
		// Three losses and one recovery; the assertion below expects the warning exactly twice.
		for (boolean perdu : new boolean[] { true, true, false, true })
		{
			// Loops over a copy, so a callback that registers or unregisters while it handles the
			// event does not disturb the iteration.
			for (ConnectivityManager.NetworkCallback rappel : new ArrayList<>(shadowOf(connectivite()).getNetworkCallbacks()))
			{
				if (perdu)
				{
					rappel.onLost(reseau);
				}
				else
				{
					rappel.onAvailable(reseau);
				}
			}
			List<String> boites = appli.repondreBoites("OK");
			// Runs the main looper, where the posted answering runnable and any new window are
			// handled.
			appli.suivre();
			messages.addAll(boites);
		}
		String avertissement = "Cette application n\u00e9cessite une connexion internet, Veuillez vous connecter";
		assertEquals(Arrays.asList(avertissement, avertissement), messages);
	}

	/** A modal Oui/Non box gives the value of the button tapped. */
	@Test
	public void boiteMessageRenvoieLeBouton() throws Exception
	{
		appli = new Appli(true).lancer();
		List<String> non = appli.repondreBoites("Non");
		// Answering Non gives 0 and Oui gives 1, and the box text is recorded in both cases.
		assertEquals(0, ChoiceDialog.getInstance().show(2, "Continuer ?", new String[0], 1));
		List<String> oui = appli.repondreBoites("Oui");
		assertEquals(1, ChoiceDialog.getInstance().show(2, "Continuer ?", new String[0], 1));
		assertEquals(Arrays.asList("Continuer ?"), non);
		assertEquals(Arrays.asList("Continuer ?"), oui);
	}
}
