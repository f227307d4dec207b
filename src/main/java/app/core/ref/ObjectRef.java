package app.core.ref;

/**
 * A reference to a runtime object of type T.
 */
public interface ObjectRef<T> {
}
