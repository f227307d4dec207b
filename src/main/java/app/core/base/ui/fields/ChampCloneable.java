/*
 * Lets a field run its code by event number, use the clipboard, and be cloned under a new name at
 * a position.
 */
package app.core.base.ui.fields;

import app.core.base.ui.ChampBase;

/**
 * A field that can run its code by event number, use the clipboard and be cloned.
 */
public interface ChampCloneable {

	public void appelPCode(int event);

	public void copier();

	public void couper();

	public void coller();

	public ChampBase clonerChamp(String name, int x, int y);
}
