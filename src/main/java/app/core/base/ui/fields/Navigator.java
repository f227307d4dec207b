package app.core.base.ui.fields;

/**
 * Moves between the pages of a Navigable element.
 */
public class Navigator {
}
