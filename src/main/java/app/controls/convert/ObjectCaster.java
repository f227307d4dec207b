/*
 * Gets a parameter as a given field type, or throws an error that says why it cannot.
 */
package app.controls.convert;

import app.core.error.TypeException;
import app.core.error.ZoneException;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Gives a parameter as the field class a function works on.
 */
public class ObjectCaster {

	public static <T> T cast(final WDObjet o, final Class<T> type) {
		if (o == null) {
			// A missing object throws ZoneException, named after the expected type.
			throw new ZoneException(type.getSimpleName());
		}
		final T field = o.checkType(type);
		if (field == null) {
			// The wrong type throws TypeException with both type names.
			throw new TypeException(o.getNomType(), type.getSimpleName());
		}
		return field;
	}
}
