/*
 * Sends HTTP requests on behalf of the runtime. At class load, the labels array is built first by
 * running prepare and then decode on each entry. The static block then runs and, if settings ask
 * to ignore HTTPS certificate errors, prepares the shared HTTP variable. getHttpResponse wraps
 * each send in a named runtime context, and the finally block releases that context on every exit.
 */
package app.bridge;

import app.core.config.web.HttpSettings;
import app.core.context.ContextFactory;
import app.platform.core.common.exceptions.AppException;
import app.net.http.HttpRequestFactory;
import app.net.http.HttpVariableDefault;
import app.support.HttpVariableImpl;
import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

/**
 * Sends HTTP requests.
 */
public class HttpBridge {

	/**
	 * Labels
	 */
	public final static String[] labels = {            
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
		   decode(prepare("")),
	};
	          
	
	/**
	 * When HTTPS certificate errors are to be ignored, sets value 39 on the shared HTTP variable.
	 */
	static	{
		// The setting is read only once, during class initialization, so a later change to it is
		// not seen here.
		if(HttpSettings.current.isIgnoreErreurCertificatHTTPS())	{
			// A new instance is made only when none exists yet; an existing one is kept and only
			// has its value set.
			if (WDVariableHTTP.a == null) {
				WDVariableHTTP.a = HttpRequestFactory.useVariableImpl ? new HttpVariableImpl(10, 38, 8) : new HttpVariableDefault();
			}
			WDVariableHTTP.a.setValeur(39);
		}
	}

	/**
	 * Sends the request described by the given object.
	 * @param p_paramRequest	Object describing the Request to send
	 * @return A Reponse Object
	 */
	public static final WDObjet getHttpResponse(WDObjet p_paramRequest)	{
		WDContexte wdContexte = ContextFactory.create(labels[20]);
		try {
			return HttpRequestFactory.sendRequest(p_paramRequest, true);
		} catch (AppException e) {
			// The error is reported rather than rethrown, so control leaves the try normally and
			// reaches the fallback response below.
			WDErreurManager.a(e);
		} finally {
			wdContexte.d();
		}
		// This is reached only after a reported AppException, so the caller gets an empty response
		// object instead of null.
		return new WDHTTPReponse();
	}

	/**
	 * Each char is XORed in place with one of five constants chosen by index mod 5; for example,
	 * index 7 gives 7 % 5 = 2, the third constant. The changed array is then handed to
	 * StringDecoder.
	 */
	public static String decode(char[] p_chars)
	{	
		int lenchar = p_chars.length;
		for (int i = 0; i < lenchar; i++) {               
			switch(i % 5) {
			case 0:
				p_chars[i] = (char) (p_chars[i] ^ 125);
				break;
			case 1:
				p_chars[i] = (char) (p_chars[i] ^ 44);
				break;
			case 2:
				p_chars[i] = (char) (p_chars[i] ^ 48);
				break;
			case 3:
				p_chars[i] = (char) (p_chars[i] ^ 69);
				break;
			default:
				p_chars[i] = (char) (p_chars[i] ^ 20);
			}
		}
		return StringDecoder.decode(p_chars);
	}

	public static char[] prepare(String p_string)
	{
		char[] chars = p_string.toCharArray();
		int lenchar = chars.length;
		if (lenchar == 1) {
			chars[0] ^= 20;
		}
		return chars;
	}


}
