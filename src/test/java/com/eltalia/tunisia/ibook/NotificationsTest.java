/*
 * Checks the notification settings window and the background loop it controls. lancer() starts the
 * app and writes one ticket row straight into the app's SQLite file. valider() sets period,
 * threshold and switch, then taps Valider, which starts or stops the persistent thread. Tests find
 * that thread by name, tell the two notifications apart by the ongoing flag, and poll with
 * attendre() because the loop runs on its own thread. @After resets gbActif and stops the thread
 * before stopping the app.
 */
package com.eltalia.tunisia.ibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_notification;
import com.eltalia.tunisia.ibook.wdgen.GWDPibook;

import app.storage.prefs.PreferenceStore;
import app.thread.PersistentThread;

/**
 * Queue notifications: Home's Notifications tile opens FEN_notification; turning notifications
 * on runs GèreNotifications in the persistent thread with gNotificationPersistante shown, and
 * AfficheNotification posts gNotificationPonctuelle; turning them off stops both.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
	// the opaque pieces AfficheNotification puts around a waiting ticket's remaining count (first line)
	private static final String AVANT = "CD708A26DC123B3220C27F350C24FE2D04FD8CAE4215D22F906B58D8F5A86DC7";
	private static final String APRES = "A676AFAA52F341B1E13BF79A32C9090FE0BD934058E53C9F5B5FD2CCAF21A98A";

	private Appli appli;

	@After
	public void arreter()
	{
		// Reset even when a test failed midway, since static state outlives the test; otherwise a
		// loop could keep running into the next one.
		GWDPibook.vWD_gbActif.setValeur(false);
		PersistentThread.stop(GWDPibook.vWD_gsNomThreadPersistant);
		// appli stays null if creating the app threw before the assignment.
		if (appli != null)
		{
			appli.arreter();
		}
	}

	@Test
	public void tuileOuvreFenNotificationAvecLesPreferences() throws Exception
	{
		lancer(0);
		// Written under the keys held in the project globals, after launch and before the window
		// opens, so opening it reads 7 as the period and 1 as switched on.
		PreferenceStore.set(GWDPibook.vWD_gsPreferencePeriodicite.getString(), "7");
		PreferenceStore.set(GWDPibook.vWD_gsPreferenceNotificationsActivees.getString(), "1");
		appli.taper("BTN_notification");
		assertTrue(appli.courante() instanceof GWDFFEN_notification.WDActiviteFenetre);
		assertEquals("7", texte("SAI_périodicité"));
		assertTrue(interrupteur().isChecked());
		// Opening the window also copies the stored period into gnPeriodicite.
		assertEquals(7, GWDPibook.vWD_gnPeriodicite.getInt());
	}

	@Test
	public void activerLanceLaBoucleEtNotifie() throws Exception
	{
		lancer(0);
		// Period 1, threshold 5, switched on: A8 has 4 tickets before it, and 4 is within 5, so a
		// queue notification is due.
		valider("1", "5", true);
		Thread boucle = thread();
		assertNotNull(boucle);
		Notification persistante = notification(true);
		assertNotNull(persistante);
		assertEquals(GWDPibook.vWD_gsTitreNotification.getString(), persistante.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertTrue(attendre(() -> notification(false) != null));
		// one line for the ticket: its letter and number, then its remaining count (4 queue tickets before it)
		assertEquals("A8" + AVANT + "4" + APRES, notification(false).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	@Test
	public void desactiverArreteLaBoucleEtLaNotification() throws Exception
	{
		lancer(0);
		valider("1", "5", true);
		Thread boucle = thread();
		assertTrue(attendre(() -> notification(false) != null));
		valider("1", "5", false);
		// isAlive is checked with no wait, so switching off must have stopped the thread by the
		// time Valider returns; it also clears gbActif and the ongoing notification.
		assertFalse(boucle.isAlive());
		assertFalse(GWDPibook.vWD_gbActif.getBoolean());
		assertNull(notification(true));
	}

	/** A ticket whose number the queue has passed is marked depasse, adds nothing, so the loop ends. */
	@Test
	public void ticketDepasseMarqueEtBoucleFinie() throws Exception
	{
		// taken before every ticket of the queue: none remain before it, number 3 (taken later) is served
		lancer(10);
		valider("1", "5", true);
		// the thread ends and takes its notification away
		assertTrue(attendre(() -> notification(true) == null && thread() == null));
		// Read straight from SQLite: the loop wrote depasse 1 on the ticket.
		try (SQLiteDatabase base = base(); Cursor c = base.rawQuery("SELECT depasse FROM tickets_reserves", null))
		{
			assertTrue(c.moveToFirst());
			assertEquals(1, c.getInt(0));
		}
		// No queue notification was ever posted for the passed ticket.
		assertNull(notification(false));
	}

	/** At or under the threshold the notification comes back each period; over it, it no longer does. */
	@Test
	public void seuilRespecte() throws Exception
	{
		lancer(0);
		valider("1", "5", true);
		assertTrue(attendre(() -> notification(false) != null));
		// Removing the queue notification and seeing it posted again shows that it repeats while 4
		// is within the threshold.
		ponctuellesEnlevees();
		assertTrue(attendre(() -> notification(false) != null));
		// Threshold 3 is below the 4 waiting. After 1.2 s for the new setting to apply, the queue
		// notification is removed, and none may return within 2.5 s while the thread keeps
		// running.
		valider("1", "3", true);
		Thread.sleep(1200);
		ponctuellesEnlevees();
		Thread.sleep(2500);
		assertNull(notification(false));
		assertTrue(thread().isAlive());
	}

	/** What Valider keeps is shown again when the window reopens, after a restart too. */
	@Test
	public void reglagesRelusALaReouverture() throws Exception
	{
		lancer(0);
		valider("3", "2", false);
		// The app is stopped and launched again, so the values shown next must come from storage
		// kept across the restart.
		appli.arreter();
		lancer(0);
		appli.taper("BTN_notification");
		assertEquals("3", texte("SAI_périodicité"));
		assertFalse(interrupteur().isChecked());
		((EditText) appli.champ("SAI_ombre")).setText("4");
		appli.taper("BTN_valider");
		appli.taper("BTN_notification");
		assertEquals("4", texte("SAI_ombre"));
	}

	/** Starts the app and records ticket A8 (office bureau-1, service 1) taken that many minutes ago. */
	private void lancer(int minutesAvant) throws Exception
	{
		appli = new Appli(true).lancer();
		// date_prise and heure_prise use the same yyyyMMdd and HHmmss forms as the server's
		// tickets, minutesAvant minutes back.
		LocalDateTime prise = LocalDateTime.now().minusMinutes(minutesAvant);
		ContentValues v = new ContentValues();
		v.put("nom_service", "État civil");
		v.put("code_service", 1);
		v.put("lettre_index", "A");
		v.put("numero_ticket", 8);
		v.put("nom_arrondissement", "Arrondissement Centre");
		v.put("ip_arrondissement", "bureau-1");
		v.put("date_prise", prise.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
		v.put("heure_prise", prise.format(DateTimeFormatter.ofPattern("HHmmss")));
		v.put("depasse", 0);
		try (SQLiteDatabase base = base())
		{
			// All rows are deleted first, so the loop sees only this ticket; no random code is
			// set.
			base.delete("tickets_reserves", null, null);
			base.insert("tickets_reserves", null, v);
		}
	}

	/** Opens the window from Home's tile, sets period, threshold and the switch, taps Valider. */
	private void valider(String periode, String seuil, boolean active)
	{
		appli.taper("BTN_notification");
		((EditText) appli.champ("SAI_périodicité")).setText(periode);
		((EditText) appli.champ("SAI_ombre")).setText(seuil);
		interrupteur().setChecked(active);
		appli.taper("BTN_valider");
	}

	private Switch interrupteur()
	{
		// The switch field is a container, and the Switch itself is its first child.
		return (Switch) ((ViewGroup) appli.champ("INT_notifications")).getChildAt(0);
	}

	private String texte(String champ)
	{
		return ((EditText) appli.champ(champ)).getText().toString();
	}

	private static SQLiteDatabase base()
	{
		// Callers close the database with try-with-resources.
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("ibook_hf.db", Context.MODE_PRIVATE, null);
	}

	/** The persistent thread, found by its name. */
	private static Thread thread()
	{
		// Scans every live thread. Null when none carries the persistent thread's name, which is
		// how the tests see that the loop ended.
		for (Thread t : Thread.getAllStackTraces().keySet())
		{
			if (t.getName().equals(GWDPibook.vWD_gsNomThreadPersistant.getString()))
			{
				return t;
			}
		}
		return null;
	}

	private static ShadowNotificationManager notifications()
	{
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
	}

	/** The ongoing (persistent) or the dismissible (queue) notification shown, or null. */
	private static Notification notification(boolean persistante)
	{
		for (Notification n : notifications().getAllNotifications())
		{
			// An ongoing flag marks the persistent notification; the first match in either kind is
			// returned.
			if (((n.flags & Notification.FLAG_ONGOING_EVENT) != 0) == persistante)
			{
				return n;
			}
		}
		return null;
	}

	private static void ponctuellesEnlevees()
	{
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		for (android.service.notification.StatusBarNotification s : nm.getActiveNotifications())
		{
			// Only notifications without the ongoing flag are cancelled, so the persistent one
			// stays.
			if ((s.getNotification().flags & Notification.FLAG_ONGOING_EVENT) == 0)
			{
				nm.cancel(s.getId());
			}
		}
	}

	/** Waits (10 s at most) until the condition holds. */
	private static boolean attendre(BooleanSupplier condition) throws InterruptedException
	{
		// Polls every 50 ms. The condition is tested once more after the deadline, so a change at
		// the very end still counts.
		for (long fin = System.currentTimeMillis() + 10000; System.currentTimeMillis() < fin; Thread.sleep(50))
		{
			if (condition.getAsBoolean())
			{
				return true;
			}
		}
		return condition.getAsBoolean();
	}
}
