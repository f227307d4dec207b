/*
 * Runnable that LayoutManager.update posts after the selected layout changes. It runs the host's
 * code 264, treating the host as a ChampCloneable.
 */
package app.ui.layout;

import app.core.base.ui.fields.ChampCloneable;

public class LayoutUpdater implements Runnable {
	public final LayoutManager manager;

	public LayoutUpdater(final LayoutManager pManager) {
		super();
		manager = pManager;
	}

	@Override
	public void run() {
		((ChampCloneable) manager.host).appelPCode(264);

	}

}
