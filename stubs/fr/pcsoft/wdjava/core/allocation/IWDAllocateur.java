// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/** Makes the elements of an array of objects. */
public interface IWDAllocateur
{
	WDObjet creerInstance();

	int getTypeWL();

	@SuppressWarnings("rawtypes")
	Class getClasseWD();

	boolean isDynamique();
}
