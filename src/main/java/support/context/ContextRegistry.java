/*
 * Holds one shared registry object and a per-class service cache, and wraps the runtime's current
 * window in a new WindowContext on every call.
 */
package support.context;

import app.ui.control.window.WindowContext;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.HashMap;
import java.util.Map;

/**
 * The running context of the application: its current window and its services.
 */
public class ContextRegistry
{
  public static final ContextRegistry instance = new ContextRegistry();
  
  /**
   * Services by class, made on first use.
   */
  public static final Map<Class<?>,Object> services = new HashMap<>();
  
  public static ContextRegistry getContexte()
  {
    return instance;
  }
  
  /**
   * @return The window whose code runs, else the one shown; null when there is none.
   */
  public WindowContext getCurrentWindow()
  {
    WDFenetre fenetre = WDFenetre.getFenetreCourante();
    // A new wrapper is made on each call; nothing is cached between calls.
    return (fenetre != null) ? new WindowContext(fenetre) :
                               null;
  }
  
  /**
   * @return The service of the given class (one per application).
   */
  public static synchronized <T> T getService(Class<T> serviceClass)
  {
    Object service = services.get(serviceClass);
    // Only a missing entry triggers construction, so each class is built at most once while its
    // entry stays.
    if (service == null) {
      try {
        // Needs a public no-argument constructor; a missing or throwing one becomes
        // IllegalStateException with the cause kept, and nothing is cached, so a later call tries
        // again.
        service = serviceClass.getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      services.put(serviceClass, service);
    }
    // The cast cannot fail for entries added here, because each one is keyed by its own class.
    return serviceClass.cast(service);
  }
}
