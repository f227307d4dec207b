/*
 * Holds a number and a used flag in public fields, read through getters; used starts as true.
 */
package app.core.runtime.engine.types.fields;

/**
 * A field given to a function: its number, and whether the window uses it.
 */
public class WDObjetChamp {

	public int number;
	public boolean used = true;

	public int getNumber() {
		return number;
	}

	public boolean isUsed() {
		return used;
	}
}
