// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.ws;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The project's declared web services: only recorded (no code calls them). */
public final class WDWSManager
{
	private static final Map<String, String> webServices = new ConcurrentHashMap<>();

	private WDWSManager() {}

	/** Records the web service's name and its description's address. */
	public static void declarerWebService(String nom, String adresse)
	{
		webServices.put(nom, adresse);
	}
}
