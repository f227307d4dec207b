// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Map;

/** Services of the virtual machine the code reaches: the numbered chronometers (ChronoDébut/Valeur/Fin). */
public class WDContexteVM
{
	private static final WDContexteVM INSTANCE = new WDContexteVM();

	private final Map<Integer, Long> debuts = new HashMap<>();

	public static WDContexteVM getInstance()
	{
		return INSTANCE;
	}

	/** ChronoDébut: starts chronometer n. */
	public synchronized void d(int n)
	{
		debuts.put(n, System.currentTimeMillis());
	}

	/** ChronoValeur: milliseconds since chronometer n started (0 if it was not). */
	public synchronized Object b(int n)
	{
		Long debut = debuts.get(n);
		return (debut == null) ? 0L : System.currentTimeMillis() - debut;
	}

	/** ChronoFin: stops chronometer n and gives its value. */
	public synchronized Object c(int n)
	{
		Object v = b(n);
		debuts.remove(n);
		return v;
	}
}
