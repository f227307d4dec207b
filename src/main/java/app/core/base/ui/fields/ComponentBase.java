package app.core.base.ui.fields;

/**
 * A named element of a window.
 */
public interface ComponentBase {

	/**
	 * The element's name.
	 */
	public String getName();
}
