/*
 * Launches the app once under Robolectric, with native graphics on a 320×680 dp screen, and
 * reports what ends up in front. The report holds the front activity's class, its view tree
 * written by Appli.decrire, a PNG of its decor view, and every activity started with its finishing
 * state. In no-server mode the expected box is answered before launch, because the app shows it
 * during start-up.
 */
package com.eltalia.tunisia.ibook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (not part of the test suite): starts the central server
 * replacement on loopback (unless -Dibook.sansServeur=true), launches the app as Android would,
 * prints the window shown with its fields and writes a screenshot to -Dibook.capture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h680dp")
public class Demarrage
{
	@Test
	public void demarrer() throws Exception
	{
		boolean sansServeur = Boolean.getBoolean("ibook.sansServeur");
		Appli appli = new Appli(!sansServeur);
		if (sansServeur)
		{
			appli.repondreBoites("OK"); // the user taps OK on the no-connection box
		}
		appli.lancer();
		try
		{
			Activity activite = appli.courante();
			StringBuilder sb = new StringBuilder();
			if (activite == null)
			{
				sb.append("L'application s'est terminée.\n");
			}
			else
			{
				sb.append("Fenêtre affichée : ").append(activite.getClass().getName()).append('\n');
				View racine = activite.getWindow().getDecorView();
				Appli.decrire(racine, sb, "  ");
				File capture = new File(System.getProperty("ibook.capture", "target/demarrage.png"));
				// Both sides are at least 1 because createBitmap rejects a zero size, which a
				// decor view that was never laid out would give.
				Bitmap image = Bitmap.createBitmap(Math.max(1, racine.getWidth()), Math.max(1, racine.getHeight()), Bitmap.Config.ARGB_8888);
				racine.draw(new Canvas(image));
				try (FileOutputStream out = new FileOutputStream(capture))
				{
					// The quality argument has no effect for PNG, which is lossless.
					image.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				sb.append("Capture d'écran : ").append(capture.getAbsolutePath()).append('\n');
			}
			for (Activity a : appli.activites)
			{
				sb.append("activité ").append(a.getClass().getName()).append(a.isFinishing() ? " (terminée)" : "").append('\n');
			}
			System.out.println(sb);
		}
		finally
		{
			// The app is stopped even when the report or the capture throws.
			appli.arreter();
		}
	}
}
