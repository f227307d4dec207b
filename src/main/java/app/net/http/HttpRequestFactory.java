/*
 * Runs one GET per request and wraps the status, body and content type in a WDHTTPReponse.
 * sendRequest takes the URL and the connect timeout from the request's description and chooses the
 * thread; send resolves the URL, reads the body with readAll and releases the connection. resolve
 * reads the server property on every call, so a change applies to the next request.
 */
package app.net.http;

import android.os.Looper;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Sends the HTTP requests of the application.
 * <p>A request URL that is not absolute is resolved against the server address given by the
 * <code>ibook.serveur</code> system property.
 */
public class HttpRequestFactory
{
  /**
   * Name of the system property holding the server address.
   */
  public static final String SERVER_PROPERTY = "ibook.serveur";
  
  /**
   * Server address when the property is not set.
   */
  public static final String DEFAULT_SERVER = "http://127.0.0.1:8765/";
  
  /**
   * Whether the shared HTTP settings variable is made with its full description.
   */
  public static boolean useVariableImpl = false;
  
  /**
   * Sends the request (a GET) and waits for the response.
   * <p>Android forbids the network on the main thread: called there, the request is sent from another thread.
   * @param request The request (URL, connection timeout in ms).
   * @param trackError Whether the error flag is reset first and set on a failure.
   * @return The response: status code and content; an empty response when nothing was received.
   */
  public static WDObjet sendRequest(WDObjet request,
                                    boolean trackError)
  {
    // Cleared before any work, so a flag left by an earlier failure does not outlast a success.
    if (trackError)
      WDObjet.ErreurDetectee.setValeur(false);
    WDObjet description = request.getValeur();
    final String url = description.getProp(EWDPropriete.PROP_URL).getString();
    final int timeout = description.getProp(EWDPropriete.PROP_TIMEOUTCONNEXION).getInt();
    Looper main = Looper.getMainLooper();
    try {
      // A null main looper, or any thread other than the main one, sends directly on the calling
      // thread.
      if (main == null || !main.isCurrentThread())
        return send(url, timeout);
      // On the main thread the call moves to a new thread inside a FutureTask, and the main thread
      // waits in get() for its result.
      FutureTask<WDHTTPReponse> task = new FutureTask<>(new Callable<WDHTTPReponse>() {
        @Override
        public WDHTTPReponse call() throws IOException
        {
          return send(url, timeout);
        }
      });
      new Thread(task).start();
      return task.get();
    } catch (IOException | IllegalArgumentException | ExecutionException | InterruptedException e) {
      // reported with its message (what ErreurInfo then gives, e.g. a failed list's message); sets the error flag
      if (trackError)
        WDErreurManager.a(e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e);
      // A failure in the worker arrives wrapped in ExecutionException and is reported by its
      // cause; each caught failure returns an empty response instead of throwing.
      return new WDHTTPReponse();
    }
  }
  
  /**
   * Sends a GET.
   * @param url The URL, resolved against the server address.
   * @param timeout The connection timeout in ms (0 or less: the system's).
   */
  public static WDHTTPReponse send(String url,
                                   int timeout) throws IOException
  {
    // A malformed resolved URL throws MalformedURLException, an IOException, before the try, so
    // there is nothing to disconnect.
    HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
    try {
      if (timeout > 0)
        connection.setConnectTimeout(timeout);
      connection.setRequestMethod("GET");
      int status = connection.getResponseCode();
      // Statuses of 400 and above read the error stream, which can be null; readAll turns that
      // into an empty body, so a 404 with no content still returns status 404.
      InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
      return new WDHTTPReponse(status,
                               readAll(body),
                               connection.getContentType());
    } finally {
      // Runs on every path once the connection is open, a failed read included.
      connection.disconnect();
    }
  }
  
  /**
   * @return The URL itself when it is absolute, else the URL appended to the server address.
   */
  public static String resolve(String url)
  {
    String lower = url.toLowerCase(Locale.ROOT);
    if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
      String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
      if (!server.endsWith("/"))
        server += "/";
      int start = 0;
      // Leading slashes are dropped and a single slash joins the two parts, so "/list" and "list"
      // give the same URL.
      while (start < url.length() && url.charAt(start) == '/')
        start++;
      url = server + url.substring(start);
    }
    return encode(url);
  }
  
  /**
   * Percent-encodes the characters that may not stand in a URL (spaces, accents, ...).
   */
  public static String encode(String url)
  {
    StringBuilder encoded = new StringBuilder();
    for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
      // Masking maps the signed byte to 0..255, so every UTF-8 byte of a non-ASCII letter is
      // escaped: "é" becomes %C3%A9.
      int c = b & 0xFF;
      // '%', '/', '?', '#', '&' and '=' are not in the list and pass unchanged, so an already
      // escaped %20 stays as it is.
      if (c <= 0x20 || c >= 0x7F || "\"<>\\^`{|}".indexOf(c) >= 0)
        encoded.append(String.format("%%%02X", c));
      else
        encoded.append((char) c);
    }
    return encoded.toString();
  }
  
  public static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // A null stream gives an empty array; otherwise try-with-resources closes the stream even when
    // a read fails.
    if (in != null) {
      try (InputStream stream = in) {
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) > 0;)
          out.write(buffer, 0, n);
      }
    }
    return out.toByteArray();
  }
}
