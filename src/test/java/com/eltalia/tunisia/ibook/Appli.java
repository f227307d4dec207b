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
	public final ServeurCentral serveur;
	public final List<Activity> activites = new ArrayList<>();

	public Appli(boolean avecServeur) throws Exception
	{
		serveur = avecServeur ? new ServeurCentral() : null;
		if (avecServeur)
		{
			serveur.start(0);
		}
		System.setProperty("ibook.serveur", "http://127.0.0.1:" + (avecServeur ? serveur.getPort() : libre()) + "/");
	}

	/** A loopback port that nothing listens on. */
	private static int libre() throws Exception
	{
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
		shadowOf(Looper.getMainLooper()).idle();
		Intent suivante;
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
		for (int i = activites.size() - 1; i >= 0; i--)
		{
			if (!activites.get(i).isFinishing())
			{
				return activites.get(i);
			}
		}
		return null;
	}

	/** Answers the next modal box: the runnable runs inside the box's wait, taps the button with that text. */
	public void repondre(final String bouton)
	{
		new Handler(Looper.getMainLooper()).post(() ->
		{
			suivre();
			View v = trouverTexte(courante().getWindow().getDecorView(), bouton);
			v.performClick();
		});
	}

	public View champ(String nom)
	{
		return courante().getWindow().getDecorView().findViewWithTag(nom);
	}

	public void taper(String nom)
	{
		champ(nom).performClick();
		suivre();
	}

	public static View trouverTexte(View v, String texte)
	{
		if (v instanceof TextView && texte.equals(((TextView) v).getText().toString().replace("&", "")))
		{
			return v;
		}
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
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
		if (v.getTag() instanceof String)
		{
			sb.append(retrait).append(v.getTag());
			if (v instanceof TextView)
			{
				sb.append(": \"").append(((TextView) v).getText()).append('"');
			}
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
