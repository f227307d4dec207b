// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;

/** The HTTP settings variable shared by all requests (app.bridge.HttpBridge sets it). */
public class WDVariableHTTP
{
	public static WDObjet a = null;

	private WDVariableHTTP() {}
}
