package app.action;

/**
 * Runs the predefined actions (closing, opening or resetting a window, copy/cut/paste in a field, ...)
 * that buttons and the generated code ask for by number.
 */
public interface ActionHandler
{
}
