package app.ui.control.window;

/**
 * How a window is opened.
 */
public enum WindowMode
{
  /**
   * Opened with every right of the application.
   */
  STANDARD,
  
  /**
   * Opened on a restricted (sandboxed) platform.
   */
  RESTRICTED
}
