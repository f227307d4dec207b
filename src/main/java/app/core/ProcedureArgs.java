/*
 * Wraps a procedure's name as a runtime object whose text is that name.
 */
package app.core;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A procedure given to a runtime function (a parallel task, a location callback): its text is the
 * procedure's name, "COLLECTION.Proc" or "Proc".
 */
public class ProcedureArgs extends WDObjet {

	public final String name;

	public ProcedureArgs(final String name) {
		this.name = name;
	}

	@Override
	public String getString() {
		// Runtime code that reads this object's text gets the procedure name.
		return name;
	}
}
