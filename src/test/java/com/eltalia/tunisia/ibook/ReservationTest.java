/*
 * Drives the reservation screens under Robolectric. Each test gets a new Appli, launched only
 * after a GPS fix is in place. It opens FEN_details from the home tile, loads one of its internal
 * windows by name with parameters, then reads rows of a looping zone through the Android views
 * found by tag. The helpers share the one appli and reach windows through GWDPibook.instance, so
 * they only work while FEN_details is open. Waiting counts of offices arrive later, hence
 * attendreComptes. Tickets are read back from the tickets_reserves file, and failures come from
 * stopping appli.serveur with message boxes answered OK.
 */
package com.eltalia.tunisia.ibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import app.bridge.BrowserNavigator;
import app.location.LocationService;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_Accueil;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_Ticket;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_confirmation_reservation;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_details;
import com.eltalia.tunisia.ibook.wdgen.GWDPibook;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Services, offices and taking a ticket: FEN_details shows FI_services, FI_arrondissements
 * and FI_services_maps by name (its own name tests are hidden strings), a row tap leads to
 * FEN_confirmation_reservation, and Confirmer records the ticket and shows FEN_Ticket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h680dp")
public class ReservationTest
{
	/**
	 * Built anew in lancer for every test and stopped in arreter, so no screen, ticket or server
	 * state carries from one test to the next.
	 */
	private Appli appli;

	@Before
	public void lancer() throws Exception
	{
		// as CarteTest: a fresh location service, Android's LocationManager under the service's hidden
		// name, GPS on at Arrondissement Centre
		LocationService.instance = null;
		((ShadowContextImpl) Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext())).setSystemService(LocationService.messages[11], localisation());
		// The fix is given to the shadow of the same LocationManager that was just registered, so
		// the service finds a last known GPS position without any update having to arrive.
		Location ici = new Location(LocationManager.GPS_PROVIDER);
		ici.setLatitude(36.8008);
		ici.setLongitude(10.18);
		shadowOf(localisation()).setLastKnownLocation(LocationManager.GPS_PROVIDER, ici);
		// Launched last: the service reset, the manager registration and the fix at 36.8008, 10.18
		// must all be in place before the app starts.
		appli = new Appli(true).lancer();
	}

	@After
	public void arreter()
	{
		// Runs after every test, including those that stopped appli.serveur themselves.
		appli.arreter();
	}

	/** The home tile opens FEN_details; its internal-window field is then given the window by name. */
	private void details(String fenetreInterne, WDObjet... parametres)
	{
		appli.taper("BTN_reserver_ticket");
		montrer(fenetreInterne, parametres);
	}

	/**
	 * Swaps the internal window of FEN_details's CFI_SansNom1 and passes the parameters on to it,
	 * so FEN_details must already be open. Tests call it alone when something must happen between
	 * opening FEN_details and filling it, as listesEchouees arms the message-box answers first.
	 */
	private void montrer(String fenetreInterne, WDObjet... parametres)
	{
		BrowserNavigator.changeInternalWindow(GWDPibook.instance.mWD_FEN_details.mWD_CFI_SansNom1, new WDChaineU(fenetreInterne), parametres);
		appli.suivre();
	}

	private View champ(int ligne, String zone, String nom)
	{
		// A row is looked up as zone plus index, for example "ZM_services[2]". A row that does not
		// exist gives null, which the tests use to prove a list's length.
		View l = appli.champ(zone + "[" + ligne + "]");
		return l == null ? null : l.findViewWithTag(nom);
	}

	private String texte(int ligne, String zone, String nom)
	{
		// Throws NullPointerException on a missing row, so absence is checked with champ instead.
		return ((TextView) champ(ligne, zone, nom)).getText().toString();
	}

	private void taperLigne(int ligne, String zone, String bouton)
	{
		// Clicks the view tagged bouton inside the given row, then calls appli.suivre like the
		// other helpers that change the screen.
		champ(ligne, zone, bouton).performClick();
		appli.suivre();
	}

	/** Runs the main thread until the parallel tasks have shown the waiting count of each row. */
	private void attendreComptes(int lignes) throws InterruptedException
	{
		// At most 200 tries, each waiting 25 ms, so about 5 seconds of sleep before giving up.
		for (int essai = 0; essai < 200; essai++)
		{
			// Running the main looper lets the results posted by the background tasks reach the
			// rows before visibility is checked.
			shadowOf(Looper.getMainLooper()).idle();
			boolean tous = true;
			for (int i = 1; i <= lignes; i++)
			{
				// A row counts as done once its waiting label is visible, and all rows from 1 to
				// lignes must be; for 7 offices that is 7 labels.
				tous &= champ(i, "ZM_arrond", "LIB_personnes_en_attente").getVisibility() == View.VISIBLE;
			}
			if (tous)
			{
				return;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("the waiting counts did not arrive");
	}

	/** The image that a row's indicator was given. */
	private String image(int ligne, String zone)
	{
		// Reads the image value held for the row by the window's zone, not an Android view, so
		// images are compared as strings.
		return GWDPibook.instance.mWD_FEN_details.mWD_CFI_SansNom1.getFenetreInterne().getChamp(zone).get(new WDEntier4(ligne)).get("IMG_indicateur").getString();
	}

	private static LocationManager localisation()
	{
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	private int tickets()
	{
		// Number of records in the tickets_reserves file; 0 proves that nothing was saved.
		return WDHF_Manager.a("tickets_reserves").nbEnr();
	}

	@Test
	public void listeDesServices()
	{
		details("FI_services");
		assertEquals("État civil", texte(1, "ZM_services", "LIB_nom_service"));
		assertEquals("Urbanisme", texte(3, "ZM_services", "LIB_nom_service"));
		// Row 4 is absent, so exactly three services are listed.
		assertNull(champ(4, "ZM_services", "LIB_nom_service"));
		// the zone grows with its rows and stays in the window
		WDObjet zone = GWDPibook.instance.mWD_FEN_details.mWD_CFI_SansNom1.getFenetreInterne().getChamp("ZM_services");
		// Three rows need a height of at least 3 * 85 = 255, with the zone's top not above the
		// window.
		assertTrue(zone.getProp(EWDPropriete.PROP_Y).getInt() >= 0 && zone.getProp(EWDPropriete.PROP_HAUTEUR).getInt() >= 3 * 85);

		// Tapping row 2 stores that service's id and name in FEN_details's own variables.
		taperLigne(2, "ZM_services", "BTN_service");
		GWDFFEN_details details = GWDPibook.instance.mWD_FEN_details;
		assertEquals(2, details.vWD_Idservice.getInt());
		assertEquals("Légalisation de signature", details.vWD_Nom_service.getString());

		// FEN_details was opened again while open: one activity shows it, Back returns home
		appli.taper("BTN_Back");
		assertTrue(appli.courante() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
	}

	@Test
	public void bureauxAvecAttenteEnParallele() throws Exception
	{
		// The parameters are the service id 1 and its name, which the confirmation screen shows
		// later.
		details("FI_arrondissements", new WDEntier4(1), new WDChaineU("État civil"));
		assertEquals("Arrondissement Centre", texte(1, "ZM_arrond", "LIB_nom_arrond"));
		assertEquals("Arrondissement Sud", texte(3, "ZM_arrond", "LIB_nom_arrond"));
		assertEquals("Gare", texte(7, "ZM_arrond", "LIB_nom_arrond"));
		// Row 8 is absent, so exactly seven offices are listed.
		assertNull(champ(8, "ZM_arrond", "LIB_nom_arrond"));
		assertTrue(texte(2, "ZM_arrond", "LIB_distance").startsWith("2."));

		// Counts come from parallel tasks, so they are read only after all seven labels are
		// visible.
		attendreComptes(7);
		assertTrue(texte(1, "ZM_arrond", "LIB_personnes_en_attente").startsWith("4"));
		assertTrue(texte(2, "ZM_arrond", "LIB_personnes_en_attente").startsWith("6"));
		assertTrue(texte(3, "ZM_arrond", "LIB_personnes_en_attente").startsWith("0"));
		assertTrue(champ(2, "ZM_arrond", "BTN_arrond").isEnabled());
		// Row 1 waits 4 and row 3 waits 0 and both get the same image, while row 2 with 6 gets
		// another: 0 and 4 fall in one band and 6 in another.
		assertEquals(image(1, "ZM_arrond"), image(3, "ZM_arrond"));
		assertNotEquals(image(1, "ZM_arrond"), image(2, "ZM_arrond"));

		taperLigne(2, "ZM_arrond", "BTN_arrond");
		assertEquals("État civil", ((TextView) appli.champ("LIB_service")).getText().toString());
		assertEquals("Arrondissement Nord", ((TextView) appli.champ("LIB_bureau")).getText().toString());
		// The confirmation window takes the tapped office's address, here row 2's "bureau-2".
		assertEquals("bureau-2", GWDPibook.instance.mWD_FEN_confirmation_reservation.vWD_Adresse_ip.getString());
	}

	@Test
	public void servicesDuBureau()
	{
		// The parameters are the office address and the office name; the name reappears in
		// LIB_bureau after a row tap.
		details("FI_services_maps", new WDChaineU("bureau-1"), new WDChaineU("Arrondissement Centre"));
		assertEquals("État civil", texte(1, "ZM_services", "LIB_nom_service"));
		assertTrue(texte(1, "ZM_services", "LIB_personnes_en_attente").startsWith("4"));
		assertTrue(texte(3, "ZM_services", "LIB_personnes_en_attente").startsWith("12"));

		taperLigne(3, "ZM_services", "BTN_service");
		assertEquals("Urbanisme", ((TextView) appli.champ("LIB_service")).getText().toString());
		assertEquals("Arrondissement Centre", ((TextView) appli.champ("LIB_bureau")).getText().toString());
	}

	@Test
	public void confirmerEnregistreLeTicketEtLeMontre()
	{
		details("FI_services_maps", new WDChaineU("bureau-1"), new WDChaineU("Arrondissement Centre"));
		taperLigne(3, "ZM_services", "BTN_service");
		// Confirming saves one ticket record and moves to FEN_Ticket.
		appli.taper("BTN_CONFIRMER");

		assertTrue(appli.courante() instanceof GWDFFEN_Ticket.WDActiviteFenetre);
		WDFichierHF f = WDHF_Manager.a("tickets_reserves");
		f.lirePremier(null);
		assertEquals("Urbanisme", f.getRubriqueSansCasseNiAccent("nom_service").getString());
		assertEquals(3, f.getRubriqueSansCasseNiAccent("code_service").getInt());
		// Letter "C" and number 23 together give the "C23" shown in LIB_numero_reservé.
		assertEquals("C", f.getRubriqueSansCasseNiAccent("lettre_index").getString());
		assertEquals(23, f.getRubriqueSansCasseNiAccent("numero_ticket").getInt());
		assertEquals("Arrondissement Centre", f.getRubriqueSansCasseNiAccent("nom_arrondissement").getString());
		assertEquals("bureau-1", f.getRubriqueSansCasseNiAccent("ip_arrondissement").getString());
		// The date is compared with today's date formatted as yyyyMMdd.
		assertEquals(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), f.getRubriqueSansCasseNiAccent("date_prise").getString());
		assertEquals(6, f.getRubriqueSansCasseNiAccent("heure_prise").getString().length());
		assertEquals(0, f.getRubriqueSansCasseNiAccent("depasse").getInt());
		String code = f.getRubriqueSansCasseNiAccent("code_aleatoire").getString();
		assertEquals(8, code.length());
		f.lireSuivant();
		// Reading past the first record leaves the file, so only one ticket was saved.
		assertTrue(f.enDehors());

		assertEquals("C23", ((TextView) appli.champ("LIB_numero_reservé")).getText().toString());
		// The same 12 that row 3 of bureau-1 shows in servicesDuBureau.
		assertEquals("12", ((TextView) appli.champ("LIB_personne_en_attente")).getText().toString());
		assertEquals(code, ((TextView) appli.champ("LIB_code_aléatoire")).getText().toString());
	}

	@Test
	public void annulerRevientSansReserver()
	{
		details("FI_services_maps", new WDChaineU("bureau-1"), new WDChaineU("Arrondissement Centre"));
		taperLigne(1, "ZM_services", "BTN_service");
		// Cancelling goes back to FEN_details without saving a ticket; one Back then leaves
		// FEN_details.
		appli.taper("BTN_ANNULER");
		assertTrue(appli.courante() instanceof GWDFFEN_details.WDActiviteFenetre);
		assertEquals(0, tickets());

		appli.taper("BTN_Back");
		assertFalse(appli.courante() instanceof GWDFFEN_details.WDActiviteFenetre);
	}

	@Test
	public void listesEchouees()
	{
		appli.taper("BTN_reserver_ticket");
		// The answers are armed before the list loads, so the box raised by the failing load is
		// answered OK and its text collected; exactly one box is expected.
		List<String> messages = appli.repondreBoites("OK");
		montrer("FI_services_maps", new WDChaineU("bureau-9"), new WDChaineU("Inconnu"));
		assertEquals(1, messages.size());
		assertFalse(appli.courante() instanceof GWDFFEN_details.WDActiviteFenetre);

		// With the server stopped, even the plain service list fails: one message and no rows.
		appli.serveur.stop();
		appli.taper("BTN_reserver_ticket");
		messages = appli.repondreBoites("OK");
		montrer("FI_services");
		assertEquals(1, messages.size());
		assertNull(champ(1, "ZM_services", "LIB_nom_service"));
	}

	@Test
	public void reservationEchoueeNEnregistreRien()
	{
		details("FI_services_maps", new WDChaineU("bureau-1"), new WDChaineU("Arrondissement Centre"));
		taperLigne(1, "ZM_services", "BTN_service");
		// The server is stopped only after the confirmation window is open, so it is the booking
		// itself that fails; the window stays and no record is written.
		appli.serveur.stop();
		List<String> messages = appli.repondreBoites("OK");
		appli.taper("BTN_CONFIRMER");
		assertEquals(1, messages.size());
		assertTrue(messages.get(0).startsWith("La réservation n'a pas pu"));
		assertEquals(0, tickets());
		assertTrue(appli.courante() instanceof GWDFFEN_confirmation_reservation.WDActiviteFenetre);
	}

	@Test
	public void imagesParBandeDAttente()
	{
		details("FI_services_maps", new WDChaineU("bureau-1"), new WDChaineU("Arrondissement Centre"));
		// The variable names are the rows' waiting counts: 4, 0 and 12 at bureau-1, then 6 and 2
		// at bureau-2.
		String quatre = image(1, "ZM_services"), zero = image(2, "ZM_services"), douze = image(3, "ZM_services");
		// Loading a second office without a row tap keeps FEN_details open.
		montrer("FI_services_maps", new WDChaineU("bureau-2"), new WDChaineU("Arrondissement Nord"));
		String six = image(1, "ZM_services"), deux = image(2, "ZM_services");
		assertEquals(quatre, zero);
		assertEquals(quatre, deux);
		// Counts 0, 2 and 4 share one image, while 6 and 12 each get a different one, so there are
		// at least three bands.
		assertNotEquals(quatre, six);
		assertNotEquals(quatre, douze);
		assertNotEquals(six, douze);
	}

	@Test
	public void comptageEchoueEtBandes() throws Exception
	{
		// Service 3 is Urbanisme, the service whose queue row 2's office lacks.
		details("FI_arrondissements", new WDEntier4(3), new WDChaineU("Urbanisme"));
		attendreComptes(7);
		assertTrue(texte(1, "ZM_arrond", "LIB_personnes_en_attente").startsWith("12"));
		assertTrue(champ(1, "ZM_arrond", "BTN_arrond").isEnabled());
		// Arrondissement Nord has no Urbanisme queue: the count fails
		assertFalse(texte(2, "ZM_arrond", "LIB_personnes_en_attente").startsWith("-1"));
		// A failed count shows no "-1" and disables that office's button, so it cannot be booked.
		assertFalse(champ(2, "ZM_arrond", "BTN_arrond").isEnabled());
		assertTrue(texte(3, "ZM_arrond", "LIB_personnes_en_attente").startsWith("1"));
		// Row 1, waiting 12, and row 3 fall in different bands.
		assertNotEquals(image(1, "ZM_arrond"), image(3, "ZM_arrond"));
	}
}
