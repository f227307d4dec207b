// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

/**
 * Reports runtime errors as non-fatal ones: the message is kept (getDernierMessage) and logged,
 * ErreurDetectee becomes true, and where the current context asked for automatic handling of non-fatal
 * errors a WDErreurNonFatale is thrown.
 */
public class WDErreurManager
{
	private static volatile String dernierMessage = "";

	/** An error given as a message, a Throwable or anything else. */
	public static void a(Object erreur)
	{
		signaler(texte(erreur));
	}

	/** An error raised in a context (or with an error code): message lines or an exception. */
	public static void a(Object contexteOuCode, Object erreur)
	{
		signaler(texte(erreur));
	}

	public static void a(WDContexte contexte, String message, Object detail)
	{
		String d = texte(detail);
		signaler(d.isEmpty() ? String.valueOf(message) : message + "\n" + d);
	}

	public static void reportError(Object erreur)
	{
		signaler(texte(erreur));
	}

	/** The message of the last error reported. */
	public static String getDernierMessage()
	{
		return dernierMessage;
	}

	private static String texte(Object erreur)
	{
		if (erreur instanceof String[])
		{
			return String.join("\n", (String[]) erreur);
		}
		if (erreur instanceof Throwable)
		{
			Throwable t = (Throwable) erreur;
			return (t.getMessage() != null) ? t.getMessage() : t.toString();
		}
		return (erreur == null) ? "" : erreur.toString();
	}

	private static void signaler(String message)
	{
		dernierMessage = message;
		WDObjet.ErreurDetectee.setValeur(true);
		System.err.println("WLangage error: " + message);
		if (WDContexte.getContexte().prendreGestionAutoErreurNonFatale())
		{
			throw new WDErreurNonFatale(message);
		}
	}
}
