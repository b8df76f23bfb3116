/*
 * A Loader that only stores the SessionAdapter passed to its constructor.
 */
package remote;

import app.session.SessionAdapter;
import loading.Loader;

public class UrlLoader implements Loader {
	public final SessionAdapter factory;

	public UrlLoader(SessionAdapter factory) {
		this.factory = factory;
	}
}
