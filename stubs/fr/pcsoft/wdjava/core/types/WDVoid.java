// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** What a procedure without a return value gives back: no value. */
public class WDVoid extends WDObjet
{
	private final String origine;

	public WDVoid(Object origine)
	{
		this.origine = String.valueOf(origine);
	}

	@Override
	public boolean isNotNull()
	{
		return false;
	}

	@Override
	public String getNomType()
	{
		return "WDVoid(" + origine + ")";
	}
}
