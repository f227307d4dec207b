/*
 * Opens the file-tracking page from Home and closes it with the hardware Back key. The expected
 * address is the tile's stored text passed through WDContexte.compact, compared exactly with the
 * URL the HTML field's WebView last loaded. Key-down and key-up are both sent, as a device sends
 * them, and suivre() runs before the front activity is checked.
 */
package com.eltalia.tunisia.ibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_Accueil;
import com.eltalia.tunisia.ibook.wdgen.GWDFFEN_navigateur;

import fr.pcsoft.wdjava.core.context.WDContexte;

/** The file-tracking tile opens FEN_navigateur on the address it passes; the Back key closes it. */
@RunWith(RobolectricTestRunner.class)
public class NavigateurTest
{
	@Test
	public void suiviDossierOuvreLaPageEtRetour() throws Exception
	{
		Appli appli = new Appli(true).lancer();
		try
		{
			appli.taper("BTN_suivi_dossier");
			Activity navigateur = appli.courante();
			assertEquals(GWDFFEN_navigateur.WDActiviteFenetre.class, navigateur.getClass());
			// the tile's address (hidden by the build: opaque text, given to the page as it is)
			String adresse = WDContexte.compact("96DD95757B9D686283898F0A7AF1F01E84DC2CAF7C34262FBF9494A8B1A37739E344B1CFBD130C712143162957AFB2F2");
			assertEquals(adresse, shadowOf((WebView) appli.champ("HTM_SansNom1")).getLastLoadedUrl());
			// the Back key runs the button whose call key is 27 (BTN_Back)
			navigateur.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			navigateur.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			appli.suivre();
			// Back finishes the browser window, and Home is in front again.
			assertTrue(navigateur.isFinishing());
			assertEquals(GWDFFEN_Accueil.WDActiviteFenetre.class, appli.courante().getClass());
		}
		finally
		{
			appli.arreter();
		}
	}
}
