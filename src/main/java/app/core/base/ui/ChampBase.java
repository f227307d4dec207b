/*
 * A field linked to its container, with lookups that walk up the chain of containers.
 */
package app.core.base.ui;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A field placed in a container (its parent, "père"): a window, a page or another field.
 */
public class ChampBase extends WDObjet {

	public ChampBase pere = null;

	public ChampBase getPere() {
		return pere;
	}

	// Fields; a window or a page answers false
	public boolean isChamp() {
		return true;
	}

	// This field or its nearest container of that type, or null
	public <T> T getObjOrParentOfType(final Class<T> type) {
		// The walk starts at this field and follows pere until it is null.
		for (ChampBase c = this; c != null; c = c.getPere()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
		}
		return null;
	}

	// The nearest container of that type, or null
	public <T> T getParentOfType(final Class<T> type) {
		// The walk starts at the parent, so this field itself is never returned.
		return pere != null ? pere.getObjOrParentOfType(type) : null;
	}
}
