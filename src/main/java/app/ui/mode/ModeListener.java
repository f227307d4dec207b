/*
 * Page listener that can also be told to show, hide or select a page by index.
 */
package app.ui.mode;

import app.core.base.ui.PageListener;

public interface ModeListener extends PageListener {

	public void showPage(final int pIndex);
	
	public void hidePage(final int pIndex);
	
	public void selectPage(final int pIndex);

}
