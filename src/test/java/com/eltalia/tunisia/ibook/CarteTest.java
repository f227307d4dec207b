/*
 * Drives the offices map window under Robolectric: each test launches the app against the loopback
 * server replacement, opens the map from the home tile with carte(), then taps markers or card
 * buttons and checks views, the map field's zoom and centre, and the intents started. gps() runs
 * before any launch, so the location service sees a fixed GPS position of 36.81, 10.18 when it
 * places the user's marker and computes distances. fin() calls arreter() on appli, so every test
 * must assign it.
 */
package com.eltalia.tunisia.ibook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLocationManager;

import app.bridge.ExpressionFunctions;
import app.location.LocationService;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_Accueil;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_maps;
import com.eltalia.tunisia.ibook.wdgen.GWDPibook;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2;

/**
 * The offices map (FEN_maps) from the home tile Carte: markers, office card, Back, directions, call.
 * LocationService asks Android for the location manager by a hidden name (its messages[11], empty): the
 * tests give the device's LocationManager under that name, as a device resolves it; GPS and the last known
 * position are set through Robolectric's ShadowLocationManager.
 */
@RunWith(RobolectricTestRunner.class)
public class CarteTest
{
	private Appli appli;

	@Before
	public void gps()
	{
		// Robolectric keeps static fields from test to test (class to class too): each run starts and ends without a location service
		LocationService.instance = null;
		Application app = RuntimeEnvironment.getApplication();
		// The manager is fetched by its standard name, then registered under LocationService's own
		// key as well. Both names then give one instance, so the shadow settings below are what
		// the service reads.
		LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
		((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(LocationService.messages[11], lm);
		// Enabling GPS and seeding a last known position gives the service a fix without waiting
		// for an update; carteAvecMarqueurs reads the same 36.81, 10.18 back on marker 0.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location ici = new Location(LocationManager.GPS_PROVIDER);
		ici.setLatitude(36.81);
		ici.setLongitude(10.18);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, ici);
	}

	@After
	public void fin()
	{
		appli.arreter();
		LocationService.instance = null;
	}

	/**
	 * Returns the window object only after checking that the map activity is in front, so callers
	 * reach its fields only once the tile has really opened it.
	 */
	private GWDFFEN_maps carte()
	{
		appli.taper("BTN_carte");
		assertTrue(appli.courante() instanceof GWDFFEN_maps.WDActiviteFenetre);
		return GWDPibook.instance.mWD_FEN_maps;
	}

	private String texte(String champ)
	{
		// The field must be a TextView, or the cast throws.
		return ((TextView) appli.champ(champ)).getText().toString();
	}

	/** Taps a card button whose intent leaves the app: the intent started, without following it. */
	private Intent intentDe(String bouton)
	{
		// The click runs the button's code, idle() drains the main looper so posted work
		// completes, and the shadow application hands back the next started intent, or null when
		// none was started.
		appli.champ(bouton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void carteAvecMarqueurs() throws Exception
	{
		// the server's 7 offices: the array grows past its 6 declared rows; the one without latitude gets no marker
		appli = new Appli(true).lancer();
		WDChampCarteV2 carte = carte().mWD_DISP_SansNom1.mWD_CARTE_position;
		ViewGroup vue = (ViewGroup) appli.champ("CARTE_position");
		// 7 children: six offices that have a latitude, plus the user's own marker.
		assertEquals(7, vue.getChildCount());
		for (String nom : new String[] { "Arrondissement Centre", "Arrondissement Nord", "Arrondissement Sud", "Port", "Plage", "Gare" })
		{
			assertNotNull(nom, vue.findViewWithTag(nom));
		}
		// Marker 0 is the user's position and equals the fix set in gps().
		WDMarqueur moi = carte.getMarqueurs().get(0);
		assertEquals(36.81, moi.getLatitude(), 1e-9);
		assertEquals(10.18, moi.getLongitude(), 1e-9);
	}

	@Test
	public void ficheArrondissement() throws Exception
	{
		appli = new Appli(true).lancer();
		GWDFFEN_maps.GWDDISP_SansNom1 disp = carte().mWD_DISP_SansNom1;
		appli.taper("Arrondissement Centre");
		assertTrue(appli.champ("ZM_détail").isShown());
		// Opening a card zooms the map to 15 and centres it on the office, whose latitude here is
		// 36.8008.
		assertEquals(15, disp.mWD_CARTE_position.getZoom());
		assertEquals(36.8008, disp.mWD_CARTE_position.getCentre().getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-9);
		assertTrue(texte("LIB_nom_arrond").endsWith("Arrondissement Centre"));
		// The whole text must be 1.02, optionally followed by a non-digit and anything after it:
		// "1.02 km" passes, but "1.025" fails.
		assertTrue(texte("LIB_distance"), texte("LIB_distance").matches("1\\.02(\\D.*)?"));
		assertEquals("1 place de la Mairie, Ville Exemple", texte("LIB_adresse"));
		String telFax = ((TextView) disp.mWD_ZM_detail.mWD_LIB_tel_fax.getVue()).getText().toString();
		assertTrue(telFax, telFax.contains("70 000 001") && telFax.contains("70 000 101"));
		assertTrue(appli.champ("BTN_reserver_ticket").isEnabled());
		ImageView photo = (ImageView) appli.champ("IMG_arrond");
		// The photo loads in the background: up to 250 rounds of a 20 ms sleep plus a looper
		// drain, about 5 s, until a drawable appears.
		for (int i = 0; i < 250 && photo.getDrawable() == null; i++)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(photo.getDrawable());

		// a closed office: its card greys the reservation button
		appli.taper("Arrondissement Sud");
		assertTrue(texte("LIB_nom_arrond").endsWith("Arrondissement Sud"));
		// Two decimals from 3.40 to 3.49, then optionally a non-digit suffix.
		assertTrue(texte("LIB_distance"), texte("LIB_distance").matches("3\\.4\\d(\\D.*)?"));
		assertFalse(appli.champ("BTN_reserver_ticket").isEnabled());

		// the same marker again hides the card
		appli.taper("Arrondissement Sud");
		assertFalse(appli.champ("ZM_détail").isShown());
		// With the card hidden, the zoom reads -1 instead of the 15 set when the card opened.
		assertEquals(-1, disp.mWD_CARTE_position.getZoom());
		// and a third time shows it again
		appli.taper("Arrondissement Sud");
		assertTrue(appli.champ("ZM_détail").isShown());

		// the name test's options: 4 ignores the accents only, 1 the case only
		assertEquals(0, ExpressionFunctions.position(new WDChaineU("Arrondissement Centre"), new WDChaineU("CENTRE"), 4).getInt());
		assertEquals(1, ExpressionFunctions.position(new WDChaineU("État civil"), new WDChaineU("Etat"), 4).getInt());
		assertEquals(16, ExpressionFunctions.position(new WDChaineU("Arrondissement Centre"), new WDChaineU("CENTRE"), 1).getInt());
	}

	@Test
	public void retour() throws Exception
	{
		appli = new Appli(true).lancer();
		carte();
		appli.taper("Arrondissement Nord");
		// Back with a card open hides the card but keeps the map in front; appli.suivre() runs
		// after each Back, before the front activity is checked.
		appli.courante().onBackPressed();
		appli.suivre();
		assertTrue(appli.courante() instanceof GWDFFEN_maps.WDActiviteFenetre);
		assertFalse(appli.champ("ZM_détail").isShown());
		// the same marker shows its card again, and Back hides it
		appli.taper("Arrondissement Nord");
		assertTrue(appli.champ("ZM_détail").isShown());
		// The first Back hides the reopened card; only the second leaves the map for Home.
		appli.courante().onBackPressed();
		appli.suivre();
		appli.courante().onBackPressed();
		appli.suivre();
		assertTrue(appli.courante() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
	}

	/** A provider chosen by its properties: mode 8 asks for the altitude, 4 the bearing, 0x10 the speed. */
	@Test
	public void fournisseurSelonLesOptions() throws Exception
	{
		appli = new Appli(true).lancer();
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Application.LOCATION_SERVICE);
		// Every default provider is disabled, so only the three registered below can be chosen.
		for (String p : lm.getAllProviders())
		{
			shadowOf(lm).setProviderEnabled(p, false);
		}
		String[] noms = {"altitude", "cap", "vitesse"};
		for (int i = 0; i < 3; i++)
		{
			// ProviderProperties takes altitude, speed and bearing support in that order, so
			// "altitude" supports altitude only (i 0), "cap" bearing only (i 1) and "vitesse"
			// speed only (i 2). All three are low power and fine accuracy.
			shadowOf(lm).setProviderProperties(noms[i], new ShadowLocationManager.ProviderProperties(false, false, false, false, i == 0, i == 2, i == 1, Criteria.POWER_LOW, Criteria.ACCURACY_FINE));
			shadowOf(lm).setProviderEnabled(noms[i], true);
		}
		LocationService service = LocationService.getInstance();
		int[] modes = {8, 4, 0x10};
		for (int i = 0; i < 3; i++)
		{
			// Each mode must select exactly the provider with that one property: 8 gives altitude,
			// 4 gives cap, 0x10 gives vitesse.
			service.selectProvider(4, modes[i]);
			assertEquals(noms[i], service.provider);
		}
	}

	@Test
	public void itineraire() throws Exception
	{
		appli = new Appli(true).lancer();
		carte();
		appli.taper("Arrondissement Nord");
		// GeoIntentHelper.startNavigation: my position and the office's are valid positions, the intent names its app
		assertNotNull(intentDe("BTN_Bouton").getComponent());
		// The error flag stays false: starting the navigation raised no error.
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
	}

	@Test
	public void appeler() throws Exception
	{
		appli = new Appli(true).lancer();
		carte();
		appli.taper("Arrondissement Nord");
		Intent intent = intentDe("BTN_Bouton1");
		// The dial intent's data ends with 70000002, written without spaces.
		assertTrue(intent.getDataString(), intent.getDataString().endsWith("70000002"));
	}

	@Test
	public void appelerNumeroImpossible() throws Exception
	{
		// Port's tel is "70 000 009 / 70 000 010"
		appli = new Appli(true).lancer();
		carte();
		appli.taper("Port");
		// The flag is checked before the tap, so an error seen after it comes from the call
		// button. With two numbers in one field, no intent starts (null) and the flag is set.
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertNull(intentDe("BTN_Bouton1"));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
	}

	@Test
	public void listeEnEchec() throws Exception
	{
		appli = new Appli(true).lancer();
		// Stopping the server makes the office list request fail. repondreBoites is set before the
		// tile tap, so the error box is answered OK and its text lands in messages.
		appli.serveur.stop();
		List<String> messages = appli.repondreBoites("OK");
		WDChampCarteV2 carte = carte().mWD_DISP_SansNom1.mWD_CARTE_position;
		// one box, with the connection's error; then the map with my position only
		assertEquals(1, messages.size());
		assertFalse(messages.get(0).isEmpty());
		// Only marker 0, the user's position, remains.
		assertEquals(1, carte.getMarqueurs().size());
	}
}
