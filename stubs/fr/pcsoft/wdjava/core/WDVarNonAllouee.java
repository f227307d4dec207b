// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core;

/** A variable declared without an object yet (a reference to nothing). */
public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public boolean isNotNull()
	{
		return false;
	}
}
