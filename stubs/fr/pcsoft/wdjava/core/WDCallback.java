// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import app.text.TextFunctions;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * A global procedure named by a string ("COLLECTION.Proc" or "Proc"): the public static method fWD_proc of a
 * collection of the project, names compared without case and accents.
 */
public class WDCallback
{
	private final String nom;

	public WDCallback(String nom)
	{
		this.nom = nom;
	}

	/** A callback to the named procedure (the procedure's name is the argument's text). */
	public static WDCallback a(Object procedure, int mode, int options)
	{
		return new WDCallback(procedure instanceof WDObjet ? ((WDObjet) procedure).getString() : String.valueOf(procedure));
	}

	/** Calls the procedure named by procedure's value. */
	public static void a(WDObjet procedure, WDObjet[] args)
	{
		appelerProcedure(procedure.getString(), args);
	}

	/** The procedure's parameter count. */
	public int c()
	{
		return trouver(nom).getParameterCount();
	}

	public WDObjet execute(WDObjet[] args)
	{
		return appelerProcedure(nom, args);
	}

	/** Calls a global procedure by name; its result, or a WDVoid when it returns nothing. */
	public static WDObjet appelerProcedure(String nom, WDObjet... args)
	{
		Method m = trouver(nom);
		Object[] params = Arrays.copyOf(args != null ? args : new WDObjet[0], m.getParameterCount(), Object[].class);
		try
		{
			Object r = m.invoke(null, params);
			return (r instanceof WDObjet) ? (WDObjet) r : new WDVoid(nom);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error)
			{
				throw (Error) cause;
			}
			throw new WDException(nom + " : " + cause, String.valueOf(cause));
		}
		catch (IllegalAccessException e)
		{
			throw new WDException(nom + " : " + e.getMessage());
		}
	}

	private static Method trouver(String nom)
	{
		int point = nom.lastIndexOf('.');
		String collection = (point >= 0) ? normaliser(nom.substring(0, point)) : null;
		String procedure = "fwd_" + normaliser(nom.substring(point + 1).trim());
		for (WDCollProc coll : WDProjet.getInstance().getCollections())
		{
			if (collection != null && !collection.equals(normaliser(coll.getNomCollection())))
			{
				continue;
			}
			for (Method m : coll.getClass().getMethods())
			{
				if (Modifier.isStatic(m.getModifiers()) && procedure.equals(normaliser(m.getName())))
				{
					return m;
				}
			}
		}
		throw new WDException("Proc\u00E9dure inconnue : " + nom);
	}

	private static String normaliser(String s)
	{
		return TextFunctions.withoutAccents(s).toLowerCase();
	}
}
