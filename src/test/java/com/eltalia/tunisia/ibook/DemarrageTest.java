/*
 * Checks start-up through Appli in three cases. With the server replacement, Home opens with no
 * message box and its six tiles visible. Tickets written to the HF file before launch for
 * yesterday, today and tomorrow are purged down to today's. Without a server and with Wi-Fi off, a
 * single box appears, Wi-Fi is switched back on and every activity finishes. Each test stops the
 * app in finally, so a failed assertion still cleans up.
 */
package com.eltalia.tunisia.ibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_Accueil;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/** The start, its server check, the purge of tickets not of the server's day, the no-server branch. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void avecServeurAccueilEtSesSixTuiles() throws Exception
	{
		Appli appli = new Appli(true);
		// The box answerer is set before launch, so any box shown during start-up would be
		// answered and recorded; an empty list proves none appeared.
		List<String> messages = appli.repondreBoites("OK");
		appli.lancer();
		try
		{
			assertEquals("no-connection box", List.of(), messages);
			assertEquals(GWDFFEN_Accueil.WDActiviteFenetre.class, appli.courante().getClass());
			for (String tuile : new String[] { "BTN_mes_tickets", "BTN_carte", "BTN_reserver_ticket", "BTN_notification", "BTN_suivi_dossier", "BTN_contact" })
			{
				assertEquals(tuile, View.VISIBLE, appli.champ(tuile).getVisibility());
			}
		}
		finally
		{
			appli.arreter();
		}
	}

	/** The server's date (dateheure, read through the hidden mask) decides: the tickets of another day go. */
	@Test
	public void purgeDesTicketsDUnAutreJour() throws Exception
	{
		LocalDate jour = LocalDate.now();
		DateTimeFormatter f = DateTimeFormatter.BASIC_ISO_DATE;
		WDActivite.setContexteApplication(RuntimeEnvironment.getApplication()); // this run's databases, not a former test's
		WDFichierHF tickets = WDHF_Manager.a("tickets_reserves");
		// Yesterday, today and tomorrow in yyyyMMdd form. Each row's code is "t" plus its date, so
		// the survivors can be identified afterwards.
		for (String date : new String[] { jour.minusDays(1).format(f), jour.format(f), jour.plusDays(1).format(f) })
		{
			tickets.raz();
			tickets.getRubriqueSansCasseNiAccent("date_prise").setValeur(date);
			tickets.getRubriqueSansCasseNiAccent("code_aleatoire").setValeur("t" + date);
			// ajoute() reports success, so a failed seed fails the test before launch.
			assertTrue(tickets.ajoute());
		}
		Appli appli = new Appli(true);
		appli.repondreBoites("OK");
		appli.lancer();
		try
		{
			List<String> restants = new ArrayList<>();
			// Walks every record left after start-up, from the first until enDehors() reports the
			// end.
			for (tickets.lirePremier(null); !tickets.enDehors(); tickets.lireSuivant())
			{
				restants.add(tickets.getRubriqueSansCasseNiAccent("code_aleatoire").getString());
			}
			// Only today's row remains: yesterday and tomorrow both differ from the server's day
			// and are deleted.
			assertEquals(List.of("t" + jour.format(f)), restants);
		}
		finally
		{
			appli.arreter();
		}
	}

	/** No server: "Pas de connexion" box, Wi-Fi enable asked, the app ends with no window left. */
	@Test
	public void sansServeurMessageWifiEtFin() throws Exception
	{
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		// Wi-Fi is off before launch, so the test can see the app switch it on.
		wifi.setWifiEnabled(false);
		Appli appli = new Appli(false);
		List<String> messages = appli.repondreBoites("OK");
		appli.lancer();
		try
		{
			assertEquals("one box", 1, messages.size());
			assertTrue(messages.get(0), messages.get(0).startsWith("Pas de connexion !"));
			assertTrue(wifi.isWifiEnabled());
			// A null front activity means no window is left.
			assertNull(appli.courante());
			for (Activity a : appli.activites)
			{
				assertTrue(a.getClass().getName(), a.isFinishing());
			}
		}
		finally
		{
			appli.arreter();
		}
	}
}
