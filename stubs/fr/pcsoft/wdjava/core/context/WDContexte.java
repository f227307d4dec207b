// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The execution context of a WLangage function: opened by ouvrir (or new), closed by d(), stacked per thread.
 * Also gives what the code reaches through it: the running window (MaFenêtre), the field whose code runs
 * (MoiMême) and the loaded internal windows by name, as the window stand-ins keep them.
 */
public class WDContexte
{
	private static final ThreadLocal<ArrayDeque<WDContexte>> PILE = ThreadLocal.withInitial(ArrayDeque::new);
	private static final ThreadLocal<WDContexte> RACINE = ThreadLocal.withInitial(() -> new WDContexte());

	private boolean gestionAutoErreurNonFatale;

	private WDContexte()
	{
	}

	/** Opens a context for the named function (pushed on this thread's stack until d()); the name is not needed here. */
	public WDContexte(String nom)
	{
		PILE.get().push(this);
	}

	/** Opens a context for the named function; the options of the call are not needed here. */
	public static WDContexte ouvrir(String nom, Object... options)
	{
		return new WDContexte(nom);
	}

	/** Closes this context. */
	public void d()
	{
		PILE.get().remove(this);
	}

	/** The innermost open context of this thread (a root one when none is open). */
	public static WDContexte getContexte()
	{
		WDContexte c = PILE.get().peek();
		return (c != null) ? c : RACINE.get();
	}

	/** From now on a non-fatal error raised under this context throws WDErreurNonFatale (once). */
	public void activerGestionAutoErreurNonFatale(int mode, Object traitement)
	{
		gestionAutoErreurNonFatale = true;
	}

	/** Whether this context or an enclosing one asked for it; the request is used up. */
	public boolean prendreGestionAutoErreurNonFatale()
	{
		for (WDContexte c : PILE.get())
		{
			if (c.gestionAutoErreurNonFatale)
			{
				c.gestionAutoErreurNonFatale = false;
				return true;
			}
		}
		WDContexte r = RACINE.get();
		boolean actif = r.gestionAutoErreurNonFatale;
		r.gestionAutoErreurNonFatale = false;
		return actif;
	}

	/** The build hid these strings; they are passed on as they are. */
	public static String compact(String s)
	{
		return s;
	}

	/** The window whose code runs (MaFenêtre). */
	public static WDObjet getMaFenetre()
	{
		WDObjet f = WDFenetre.getFenetreCourante();
		if (f == null)
		{
			throw new WDException("Aucune fen\u00EAtre en cours");
		}
		return f;
	}

	/** The field whose code runs (MoiMême), else the window. */
	public static WDObjet getMoiMeme()
	{
		WDObjet c = WDChamp.getChampCourant();
		return (c != null) ? c : getMaFenetre();
	}

	/** The loaded internal window of that name, or null. */
	public static Object getFenetreInterne(String nom)
	{
		return WDFenetreInterne.getFenetreInterne(nom);
	}
}
