/*
 * Contract for a component that owns a LayoutManager. It supplies the display size and the
 * comparison flags used to pick a layout, and it is notified when the chosen layout changes.
 */
package app.ui.layout;

import android.graphics.Point;

import app.core.base.ui.fields.ComponentBase;

public interface LayoutHost extends ComponentBase {

	public LayoutManager getAgencementManager();

	public void onAgencementChanged(LayoutItem pOldAgencement, LayoutItem pNewAgencement, int pNewAgencementIndex);

	public void getDisplaySize(Point pSize);

	public int getAgencementComparisonFlags();

}
