// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.erreur;

/** A non-fatal error, thrown only where automatic non-fatal error handling is on (the code catches it). */
public class WDErreurNonFatale extends WDException
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}
}
