package app.core.base.ui.fields;

/**
 * An element whose pages are reached through a Navigator.
 */
public interface Navigable {
}
