/*
 * Adds a public state number to the inherited number and used flag; getStateNumber reads it back
 * unchanged.
 */
package app.core.runtime.engine.types.fields.states;

import app.core.runtime.engine.types.fields.WDObjetChamp;

/**
 * A field given with its state (active, greyed, ...): the state's number.
 */
public class WDObjetEtatChamp extends WDObjetChamp {

	public int state;

	public int getStateNumber() {
		return state;
	}
}
