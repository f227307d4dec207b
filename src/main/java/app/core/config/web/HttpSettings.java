/*
 * HTTP settings, reached through one shared instance.
 */
package app.core.config.web;

/**
 * The HTTP settings of the application.
 */
public class HttpSettings {

	public static final HttpSettings current = new HttpSettings();

	// The project does not ask to ignore HTTPS certificate errors
	public boolean isIgnoreErreurCertificatHTTPS() {
		// A fixed answer, so certificate errors are never ignored.
		return false;
	}
}
