/*
 * Page listener that exposes its navigation root and a page state field, and opens a page by name,
 * returning a NavigationHost.
 */
package app.ui.navigation.host;

import app.core.base.ui.PageListener;
import app.core.base.ui.fields.ChampCloneable;

import app.ui.navigation.NavigationRoot;

public interface NavigationHost extends PageListener {

	public NavigationRoot getHost();

	public NavigationHost openPage(final String pName);

	public ChampCloneable getPageState();

}
