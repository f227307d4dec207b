/*
 * Test driver that takes the place of Android's activity handling under Robolectric. It can start
 * ServeurCentral on a free loopback port and points the ibook.serveur system property at it. It
 * then launches the app's launcher activity and turns each start request into a created activity
 * kept in activites. Message boxes are answered by a runnable that keeps re-posting itself on the
 * main looper, and views are found by their tag or their text.
 */
package com.eltalia.tunisia.ibook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.eltalia.tunisia.ibook.wdgen.GWDPibook;

import ibook.serveur.ServeurCentral;

/**
 * Drives the app as Android would under Robolectric: starts the central server replacement on
 * loopback, launches GWDPibook$WDLanceur and follows the activities that the app starts.
 */
public class Appli
{
	/**
	 * Null when the driver is built without a server; arreter checks for that.
	 */
	public final ServeurCentral serveur;
	/**
	 * Every activity created, in start order, finished ones included; courante skips those that
	 * are finishing.
	 */
	public final List<Activity> activites = new ArrayList<>();

	public Appli(boolean avecServeur) throws Exception
	{
		serveur = avecServeur ? new ServeurCentral() : null;
		if (avecServeur)
		{
			// Port 0 lets the server choose a free port, which getPort then reads back.
			serveur.start(0);
		}
		// Without a server, the URL points at an unused port, so the app's requests fail to
		// connect.
		System.setProperty("ibook.serveur", "http://127.0.0.1:" + (avecServeur ? serveur.getPort() : libre()) + "/");
	}

	/** A loopback port that nothing listens on. */
	private static int libre() throws Exception
	{
		// The socket closes when the try block ends, which leaves the port unbound.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0))
		{
			return s.getLocalPort();
		}
	}

	public Appli lancer()
	{
		demarrer(new Intent(RuntimeEnvironment.getApplication(), GWDPibook.WDLanceur.class));
		suivre();
		return this;
	}

	/** Creates every activity that the app asked Android to start, until none is pending. */
	public Activity suivre()
	{
		// Pending main-looper tasks run first, so any start requests they make are already queued.
		shadowOf(Looper.getMainLooper()).idle();
		Intent suivante;
		// Keeps going because each new activity may itself start another one.
		while ((suivante = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			demarrer(suivante);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return courante();
	}

	@SuppressWarnings("unchecked")
	private void demarrer(Intent intent)
	{
		try
		{
			Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// setup takes the activity through creation up to a resumed, visible state.
			ActivityController<? extends Activity> controleur = Robolectric.buildActivity(classe, intent).setup();
			activites.add(controleur.get());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The last activity started that is not finishing. */
	public Activity courante()
	{
		// Scans from newest to oldest; it returns null once every activity is finishing.
		for (int i = activites.size() - 1; i >= 0; i--)
		{
			if (!activites.get(i).isFinishing())
			{
				return activites.get(i);
			}
		}
		return null;
	}

	/**
	 * Counts calls to repondreBoites; a runnable stops as soon as a newer call exists.
	 */
	private int reponses;

	/**
	 * Answers each message box (WinDevMobileMessageBox) that opens from now on, inside its modal wait: keeps its text
	 * (LIB_INFO), taps the button with that caption. Checks again after each message of the main looper, 100 times at
	 * most (so idle() always ends); a later call takes over. Gives the texts kept, in order.
	 */
	public List<String> repondreBoites(final String bouton)
	{
		final List<String> messages = new ArrayList<>();
		final int appel = ++reponses;
		final Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable()
		{
			int essais;

			@Override
			public void run()
			{
				// A superseded runnable returns without re-posting itself, which ends its loop.
				if (appel != reponses)
				{
					return;
				}
				// GWDPibook.instance is null before launch, so this check guards the early runs.
				if (GWDPibook.instance != null && GWDPibook.instance.mWD_WinDevMobileMessageBox.isOuverte())
				{
					// Creates the box's activity first, so courante and champ read from the box
					// itself.
					suivre();
					messages.add(((TextView) champ("LIB_INFO")).getText().toString());
					trouverTexte(courante().getWindow().getDecorView(), bouton).performClick();
				}
				// Re-posts at most 100 times, so idle() always drains the looper.
				if (++essais < 100)
				{
					h.post(this);
				}
			}
		});
		// Starts empty and is filled later, while the looper runs during the tap or during suivre.
		return messages;
	}

	public View champ(String nom)
	{
		// Looks in the current activity only, matching the field's runtime name used as the view
		// tag.
		return courante().getWindow().getDecorView().findViewWithTag(nom);
	}

	public void taper(String nom)
	{
		champ(nom).performClick();
		suivre();
	}

	public static View trouverTexte(View v, String texte)
	{
		// Ampersands are dropped before comparing, so a caption "&OK" matches "OK".
		if (v instanceof TextView && texte.equals(((TextView) v).getText().toString().replace("&", "")))
		{
			return v;
		}
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				// Depth-first search; the first match in child order wins.
				View t = trouverTexte(((ViewGroup) v).getChildAt(i), texte);
				if (t != null)
				{
					return t;
				}
			}
		}
		return null;
	}

	/** Each tagged view of the window, with its text where it has one. */
	public static void decrire(View v, StringBuilder sb, String retrait)
	{
		// Only views with a String tag are printed, and their children are indented two more
		// spaces.
		if (v.getTag() instanceof String)
		{
			sb.append(retrait).append(v.getTag());
			if (v instanceof TextView)
			{
				sb.append(": \"").append(((TextView) v).getText()).append('"');
			}
			// Any visibility other than VISIBLE, gone included, is marked as hidden.
			sb.append(v.getVisibility() == View.VISIBLE ? "" : " (masqué)").append('\n');
			retrait = retrait + "  ";
		}
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				decrire(((ViewGroup) v).getChildAt(i), sb, retrait);
			}
		}
	}

	public void arreter()
	{
		if (serveur != null)
		{
			serveur.stop();
		}
	}
}
