package app.core.base.ui;

/**
 * A field that shows pages.
 */
public interface PageListener {
}
