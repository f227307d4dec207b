/*
 * Tests the tickets list and the ticket window against the server replacement. reserver() takes a
 * real number from a queue over HTTP, and enregistrer() copies the answer into the
 * tickets_reserves HF file. ouvrirMesTickets() then opens the list and waits until every row shows
 * its waiting count, which background requests fill. Rows are read by indexed field name and by
 * tags inside a row; state texts and indicator images are compared as opaque constants. @Before
 * launches a fresh app and @After stops it.
 */
package com.eltalia.tunisia.ibook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.zxing.BarcodeFormat;

import app.bridge.BrowserNavigator;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_Accueil;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_Ticket;
import com.eltalia.tunisia.ibook.wdgen.GWDPibook;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * My tickets (FI_mes_tickets, reached from the home tile through FEN_details' internal-window field) and a
 * ticket with its QR code (FEN_Ticket). Tickets are taken on the server replacement and kept in the app's HF store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h680dp")
public class MesTicketsTest
{
	// opaque texts (hidden strings) that ActualiseTicketsRestants and init() put in a row
	private static final String BANDE_1_4 = "A72F8F98B20210B8304A4CD9FED90C78B11FC2A0C5BE107C6E062890BCCFD8B6";
	private static final String BANDE_5_10 = "36B4DEE7BB0EB699EC1D9F932755404E6B049B6B21778E19D8FEE6911ADE2AE6";
	private static final String BANDE_PLUS_10 = "C9D74254DAFFE2D6FC873548E8BF6E32A24A9D7470490E9CAC9A16A0A74D7C73";
	private static final String VOTRE_TOUR = "BB9293DDD10B1CDAE1C8C91ACD361C13A9E49809080342BC59F0C31006281288EBF67A79FED523E1286C0BE431FB443F";
	private static final String DEPASSE = "303F16759C5B55FA1BD32867C88BD4954381465831015402DD8C285409C7BA3FC6C3857EBC58E626A5BBFD23A0AB5DC6";
	private static final String ND = "FDDCD648FA599089D0791597CBC5BD34AE684AB45D27B39A16D08024B21CE789B5BDEF991F6525EEC6ED83F471044392";
	/**
	 * ECHEC and ECHEC_IMAGE are the text and image a row gets when its office request fails.
	 */
	private static final String ECHEC = "14E953BF11EE3FD41FCFE023D335D7DD64DA9ACBC9EE026880965C0327FD24DA";
	private static final String ECHEC_IMAGE = "EFC7E5BE89EDD52B6194E66EE87181894635A59BABBBEA8E78B43A8FD9501A81";
	private static final String DEJA_DEPASSE = "1F85BA6DCD49B18A880DACD941836A1B05B3B3D92DE61E15D9FA41E9EA6DDA3BDDBB994C84A32430C9C63C631143FDED";

	private Appli appli;

	@Before
	public void lancer() throws Exception
	{
		appli = new Appli(true).lancer();
	}

	@After
	public void arreter()
	{
		appli.arreter();
	}

	@Test
	public void mesTicketsAvecLeurEtatEnDirect() throws Exception
	{
		reserver("bureau-1", 1);  // A8, 4 waiting before it
		reserver("bureau-2", 1);  // A12, 6 before
		reserver("bureau-1", 3);  // C23, 12 before
		ouvrirMesTickets(3);
		assertEquals("État civil", texte(1, "LIB_nom_service"));
		assertEquals("Arrondissement Centre", texte(1, "LIB_arrondissement"));
		assertEquals("A8", texte(1, "LIB_numero_ticket"));
		assertEquals("Arrondissement Nord", texte(2, "LIB_arrondissement"));
		assertEquals("C23", texte(3, "LIB_numero_ticket"));
		assertTrue(texte(1, "LIB_personnes_en_attente").startsWith("4"));
		assertTrue(texte(2, "LIB_personnes_en_attente").startsWith("6"));
		assertTrue(texte(3, "LIB_personnes_en_attente").startsWith("12"));
		// Count bands: 4 falls in 1–4, 6 in 5–10, and 12 is above 10.
		assertEquals(BANDE_1_4, indicateur(1));
		assertEquals(BANDE_5_10, indicateur(2));
		assertEquals(BANDE_PLUS_10, indicateur(3));
		// The row's gauge stays hidden.
		assertEquals(View.GONE, ligne(1).findViewWithTag("JAUGE_NativeLineaire").getVisibility());
	}

	@Test
	public void uneLigneOuvreSonPropreTicket() throws Exception
	{
		reserver("bureau-1", 1);
		JSONObject deuxieme = reserver("bureau-2", 2);
		reserver("bureau-1", 3);
		ouvrirMesTickets(3);
		toucherLigne(2);
		// Row 2 opens the second recorded ticket, B5 from bureau-2 service 2, with its own random
		// code, not another row's.
		assertEquals("B5", texteFenetre("LIB_numero_reservé"));
		assertEquals(deuxieme.getString("code_aleatoire"), texteFenetre("LIB_code_aléatoire"));
	}

	@Test
	public void leTicketAvecSonQrCode() throws Exception
	{
		JSONObject t = reserver("bureau-2", 2);  // B5, 2 waiting before it
		ouvrirMesTickets(1);
		toucherLigne(1);
		assertEquals("B5", texteFenetre("LIB_numero_reservé"));
		assertEquals("2", texteFenetre("LIB_personne_en_attente"));
		assertEquals("Légalisation de signature", texteFenetre("LIB_service_demandé"));
		assertEquals("Arrondissement Nord", texteFenetre("LIB_arrondissement_reservé"));
		assertEquals(t.getString("code_aleatoire"), texteFenetre("LIB_code_aléatoire"));
		String date = t.getString("date_prise"), heure = t.getString("heure_prise");
		// yyyyMMdd is shown as dd/MM/yyyy, and HHmmss as HH:mm:ss, e.g. 093015 becomes 09:30:15.
		assertEquals(date.substring(6) + "/" + date.substring(4, 6) + "/" + date.substring(0, 4), texteFenetre("LIB_date"));
		assertEquals(heure.substring(0, 2) + ":" + heure.substring(2, 4) + ":" + heure.substring(4), texteFenetre("LIB_heure"));
		// type 23 is drawn as a QR code of the code (the drawing itself fails on the hidden character set, see report)
		assertEquals(BarcodeFormat.QR_CODE, GWDPibook.instance.mWD_FEN_Ticket.mWD_CBA_code.barcodeFormat);
		// The barcode carries the ticket's own random code.
		assertEquals(t.getString("code_aleatoire"), GWDPibook.instance.mWD_FEN_Ticket.mWD_CBA_code.barcodeValue);
	}

	@Test
	public void okRevientALAccueil() throws Exception
	{
		reserver("bureau-1", 1);
		ouvrirMesTickets(1);
		toucherLigne(1);
		android.app.Activity ticket = appli.courante();
		assertTrue(ticket instanceof GWDFFEN_Ticket.WDActiviteFenetre);
		appli.taper("BTN_OK");
		// OK finishes the ticket window and goes back to Home, not to the list.
		assertTrue(ticket.isFinishing());
		assertTrue(appli.courante() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
	}

	/** Your turn, passed (saved as depasse 1), no number served yet (ND), unknown office (404). */
	@Test
	public void etatsDUnTicket() throws Exception
	{
		reserver("bureau-2", 2);  // B5
		for (int i = 0; i < 3; i++)
		{
			appli.serveur.appeler("bureau-2", 2);  // 3, 4, 5: B5's turn
		}
		reserver("bureau-2", 1);  // A12
		lire("reserver/bureau-2/1");  // A13, taken later by someone else
		for (int i = 0; i < 8; i++)
		{
			appli.serveur.appeler("bureau-2", 1);  // 6 .. 13: A12 was passed
		}
		reserver("bureau-1", 2);  // B1, nobody served yet
		JSONObject inconnu = new JSONObject(lire("reserver/bureau-1/1"));
		// A number taken from bureau-1 but recorded under bureau-9, so this row's office request
		// fails and the row shows ECHEC.
		enregistrer(inconnu, "bureau-9", 1, inconnu.getString("date_prise"), 0);
		ouvrirMesTickets(4);
		// A12 stays in the second row, where it was recorded, even though it turns out to be
		// passed.
		assertEquals(VOTRE_TOUR, texte(1, "LIB_personnes_en_attente"));
		assertEquals(DEPASSE, texte(2, "LIB_personnes_en_attente"));
		assertEquals(ND, texte(3, "LIB_personnes_en_attente"));
		assertEquals(ECHEC, texte(4, "LIB_personnes_en_attente"));
		assertEquals(ECHEC_IMAGE, indicateur(4));
		WDFichierHF f = WDHF_Manager.a("tickets_reserves");
		// The refresh wrote depasse 1 on A12 (number 12) and left B5 (number 5), whose turn it is,
		// at 0.
		f.lireRecherchePremier("numero_ticket", 12);
		assertEquals(1, f.getRubriqueSansCasseNiAccent("depasse").getInt());
		f.lireRecherchePremier("numero_ticket", 5);
		assertEquals(0, f.getRubriqueSansCasseNiAccent("depasse").getInt());
	}

	/** Tickets of other days are deleted; passed tickets come after the active ones with their label. */
	@Test
	public void purgeEtTicketsDepasses() throws Exception
	{
		JSONObject hier = new JSONObject(lire("reserver/bureau-1/1"));
		// Recorded with yesterday's date, so the purge removes it and 2 records remain.
		enregistrer(hier, "bureau-1", 1, LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE), 0);
		JSONObject depasse = new JSONObject(lire("reserver/bureau-2/1"));
		// Recorded as already passed (depasse 1) and before C23, yet shown in the second row.
		enregistrer(depasse, "bureau-2", 1, depasse.getString("date_prise"), 1);
		JSONObject c23 = reserver("bureau-1", 3);
		ouvrirMesTickets(2);
		assertEquals(2, WDHF_Manager.a("tickets_reserves").nbEnr());
		assertEquals("C23", texte(1, "LIB_numero_ticket"));
		assertEquals(DEJA_DEPASSE, texte(2, "LIB_personnes_en_attente"));
		assertEquals("A" + depasse.getInt("numero"), texte(2, "LIB_numero_ticket"));
		assertEquals(depasse.getString("nom_bureau_fr"), texte(2, "LIB_arrondissement"));
		assertNull(ligne(3));
		// the first row is C23, though the passed ticket was recorded before it
		toucherLigne(1);
		assertEquals(c23.getString("code_aleatoire"), texteFenetre("LIB_code_aléatoire"));
	}

	/** Home tile "Mes tickets" opens FEN_details; FI_mes_tickets is opened in its internal-window field by name. */
	private void ouvrirMesTickets(int lignes)
	{
		appli.taper("BTN_mes_tickets");
		// The home tile only opens FEN_details; the list is loaded by calling changeInternalWindow
		// directly on its internal-window field, with the window's name.
		BrowserNavigator.changeInternalWindow(GWDPibook.instance.mWD_FEN_details.mWD_CFI_SansNom1, new WDChaineU("FI_mes_tickets"), null);
		appli.suivre();
		// the parallel tasks' answers reach the rows through the main looper
		long fin = System.currentTimeMillis() + 10000;
		for (int n = 1; n <= lignes; n++)
		{
			while (ligne(n) == null || ligne(n).findViewWithTag("LIB_personnes_en_attente").getVisibility() != View.VISIBLE)
			{
				assertTrue("row " + n, System.currentTimeMillis() < fin);
				shadowOf(Looper.getMainLooper()).idle();
				// An interrupt ends the wait early without failing the test.
				try { Thread.sleep(20); } catch (InterruptedException e) { return; }
			}
		}
	}

	private View ligne(int n)
	{
		// Rows are 1-based; a row that does not exist gives null, as purgeEtTicketsDepasses checks
		// for row 3.
		return appli.champ("ZM_tickets_res[" + n + "]");
	}

	private String texte(int n, String champ)
	{
		return ((TextView) ligne(n).findViewWithTag(champ)).getText().toString();
	}

	private String indicateur(int n)
	{
		// The indicator is read from the looper field's data for row n, not from the view.
		return GWDPibook.instance.mWD_FI_mes_tickets.mWD_ZM_tickets_res.get(n).get("IMG_indicateur").getString();
	}

	private void toucherLigne(int n)
	{
		ligne(n).findViewWithTag("BTN_ticket").performClick();
		appli.suivre();
	}

	private String texteFenetre(String champ)
	{
		return ((TextView) appli.champ(champ)).getText().toString();
	}

	private String lire(String chemin) throws Exception
	{
		// A plain GET on the server replacement's base URL joined with the path; the body is read
		// whole as UTF-8.
		try (InputStream in = new URL(appli.serveur.getUrl() + chemin).openStream())
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Takes the next number of a queue on the server replacement and records the ticket in the app's HF store. */
	private JSONObject reserver(String ip, int idservice) throws Exception
	{
		// The path reserver/<ip>/<service> hands out the next number. The answer's libelle_fr,
		// lettre, numero, nom_bureau_fr, date_prise, heure_prise and code_aleatoire fill the
		// record.
		JSONObject r = new JSONObject(lire("reserver/" + ip + "/" + idservice));
		enregistrer(r, ip, idservice, r.getString("date_prise"), 0);
		return r;
	}

	/**
	 * The office key, date and depasse are parameters, so a test can record a ticket under another
	 * office, for another day, or as already passed.
	 */
	private static void enregistrer(JSONObject r, String ip, int idservice, String date, int depasse) throws Exception
	{
		WDFichierHF f = WDHF_Manager.a("tickets_reserves");
		// raz() runs before the fields are filled, so every call starts a new record.
		f.raz();
		f.getRubriqueSansCasseNiAccent("nom_service").setValeur(r.getString("libelle_fr"));
		f.getRubriqueSansCasseNiAccent("code_service").setValeur(idservice);
		f.getRubriqueSansCasseNiAccent("lettre_index").setValeur(r.getString("lettre"));
		f.getRubriqueSansCasseNiAccent("numero_ticket").setValeur(r.getInt("numero"));
		f.getRubriqueSansCasseNiAccent("nom_arrondissement").setValeur(r.getString("nom_bureau_fr"));
		f.getRubriqueSansCasseNiAccent("ip_arrondissement").setValeur(ip);
		f.getRubriqueSansCasseNiAccent("date_prise").setValeur(date);
		f.getRubriqueSansCasseNiAccent("heure_prise").setValeur(r.getString("heure_prise"));
		f.getRubriqueSansCasseNiAccent("code_aleatoire").setValeur(r.getString("code_aleatoire"));
		f.getRubriqueSansCasseNiAccent("depasse").setValeur(depasse);
		// A failed add fails the test at once.
		assertTrue(f.ajoute());
	}
}
