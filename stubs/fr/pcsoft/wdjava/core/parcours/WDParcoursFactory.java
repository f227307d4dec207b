// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

/** FOR EACH over the elements of an array or variant (get(1..Occurrence)). */
public class WDParcoursFactory
{
	/** The loop variable: a variant (the traversal hands out the elements themselves). */
	public static Object creerVariableParcours(WDObjet source)
	{
		return new WDVariant();
	}

	/** Walks source's elements in order; the other arguments (variable, bounds, options) are not needed. */
	public static IWDParcours pourTout(WDObjet source, Object variable, Object a, Object b, Object c, int options)
	{
		return new IWDParcours()
		{
			private int indice;
			private WDObjet courant;

			@Override
			public boolean testParcours()
			{
				if (indice >= source.getOccurrence())
				{
					courant = null;
					return false;
				}
				courant = source.get(++indice);
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return courant;
			}

			@Override
			public void finParcours()
			{
				courant = null;
			}
		};
	}
}
