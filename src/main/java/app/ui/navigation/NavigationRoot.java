/*
 * Navigable element that exposes a Navigator.
 */
package app.ui.navigation;

import app.core.base.ui.fields.Navigable;
import app.core.base.ui.fields.Navigator;

public interface NavigationRoot extends Navigable {

	public Navigator getNavigator();

}
