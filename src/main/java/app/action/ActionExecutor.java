/*
 * Carries out a predefined action picked by a numeric id and reports whether it was handled. The
 * actions work on the current window from ContextRegistry, the field that last had focus, the
 * clipboard, the on-screen keyboard, dialogs, callbacks, external processes and browse actions.
 * executeActionPredefinie dispatches the actions. checkArgCount checks the argument count before
 * most cases read args. Error texts come from messages, which is built at class load by passing
 * each literal through toXorChars and then decryptChars.
 */
package app.action;

import app.core.runtime.AppHolder;
import app.core.runtime.Platform;
import app.core.text.format.MessageFormatter;
import app.core.util.PlatformInfo;
import app.data.access.BrowseActions;
import app.system.ClipboardUtil;
import app.ui.activity.AppContext;
import app.core.base.ui.fields.ChampCloneable;
import app.ui.control.field.FieldHolder;
import app.ui.control.window.WindowContext;
import app.ui.control.window.WindowMode;
import app.core.runtime.ui.dialogs.ChoiceDialog;
import app.core.runtime.ui.values.ValueQuery;

import support.context.ContextRegistry;
import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class ActionExecutor implements ActionHandler
{
  /**
   * Index 0 is the format for an unknown action id and index 1 is the format for too few
   * arguments; both are filled in through MessageFormatter.
   */
  public static final String[] messages = {
    decryptChars(toXorChars("")),
    decryptChars(toXorChars(""))};
  
  public static boolean executeActionPredefinie(int id,
                                                WDObjet[] args)
  {
    // These ids all need a current window, so each of them returns false when there is none; the
    // inner switch then picks the window operation.
    switch (id) {
    case 1:
    case 6:
    case 7:
    case 8:
    case 27:
    case 35:
    case 36:
      WindowContext currentWindow = ContextRegistry.getContexte().getCurrentWindow();
      if (currentWindow == null)
        return false;
      switch (id) {
      case 1:
        currentWindow.ferme(true,
                            true,
                            null);
        break;
      
      case 27:
        currentWindow.captureEcran();
        break;
      
      case 6:
        currentWindow.maximise();
        break;
      
      case 7:
        currentWindow.iconise();
        break;
      
      case 8:
        currentWindow.restaure();
        break;
      
      case 35:
        // Id 35 toggles between maximised and restored, based on the window's current state.
        if (currentWindow.isMaximisee())
          currentWindow.restaure();
        else
          currentWindow.maximise();
        break;
      
      case 36:
        // Id 36 stores args[0] as the window's returned value only when an argument exists, then
        // closes the window the same way as id 1.
        if (args != null && args.length > 0)
          currentWindow.setValeurRenvoyee(args[0]);
        currentWindow.ferme(true,
                            true,
                            null);
        break;
      
      }
      return true;
    
    case 3:
      checkArgCount(1,
                    args);
      // Id 3 opens the window named by args[0], in RESTRICTED mode on the SANDBOXED platform and
      // in STANDARD mode everywhere else.
      WindowContext.ouvrirFenetre(args[0],
                                  (PlatformInfo.getPlatform() == Platform.SANDBOXED ?
                                   WindowMode.RESTRICTED :
                                   WindowMode.STANDARD),
                                  null);
      return true;
    
    case 2:
      checkArgCount(2,
                    args);
      // The exit is cancelled when the confirmation dialog returns 0.
      if (args[0].getBoolean() &&
          ChoiceDialog.getInstance().show(2,
                                          args[1].getString(),
                                          new String[]{},
                                          1) == 0)
        return false;
      // The application exits when args[0] is false, so no confirmation is asked, or when the
      // dialog returns any value other than 0.
      AppHolder.instance.exit(false);
      return true;
    
    case 31:
      // Id 31 resets the current window with raz(true) and reports success even when no window is
      // open.
      WindowContext windowToReset = ContextRegistry.getContexte().getCurrentWindow();
      if (windowToReset != null)
        windowToReset.raz(true);
      return true;
    
    case 34:
      // Id 34 is accepted as a no-op that still counts as handled.
      return true;
    
    case 1000:
    case 1001:
      checkArgCount(1,
                    args);
      // For ids 1000 and 1001, args[0] is the callback and the remaining arguments are shifted
      // down by one; with three args, callbackArgs holds the old args[1] and args[2].
      WDObjet[] callbackArgs = new WDObjet[args.length -
                                           1];
      System.arraycopy(args,
                       1,
                       callbackArgs,
                       0,
                       callbackArgs.length);
      WDCallback.a(args[0],
                   callbackArgs);
      return true;
    
    case 20:
      // Id 20 is never handled here.
      return false;
    
    case 21:
      checkArgCount(1,
                    args);
      // The copied text is the toString form of args[0], not getString.
      ClipboardUtil.copy(args[0].toString());
      return true;
    
    case 29:
      ValueQuery.showKeyboard(AppContext.get());
      return true;
    
    case 33:
      checkArgCount(1,
                    args);
      ChoiceDialog.getInstance().show(0,
                                      args[0].getString(),
                                      new String[]{},
                                      0);
      return true;
    
    case 28:
      // Id 28 runs args[0] and args[1] joined by one space as a command line, but never on the
      // SANDBOXED platform. It waits for the process only when args[2] is true. An interrupt
      // restores the thread's flag and returns false, and any other exception also returns false.
      if (PlatformInfo.getPlatform() != Platform.SANDBOXED) {
        checkArgCount(3,
                      args);
        try {
          Process process = Runtime.getRuntime().exec(args[0].getString() +
                                                      " " +
                                                      args[1].getString(),
                                                      null,
                                                      null);
          if (args[2].getBoolean())
            process.waitFor();
          return true;
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        } catch (Exception ignored) {}
      }
      return false;
    
    case 9:
    case 10:
    case 11:
      // Ids 9, 10 and 11 copy, cut or paste on the field named by getChampPrecedent, resolved
      // through WDIndirection.get2 with 4. The result is false when there is no window, no name,
      // no object, or the object is not a field.
      WindowContext focusWindow = ContextRegistry.getContexte().getCurrentWindow();
      if (focusWindow != null) {
        String fieldName = focusWindow.getChampPrecedent();
        if (fieldName != null) {
          WDObjet field = WDIndirection.get2(fieldName,
                                             4);
          if (field != null)
            if (field.isChamp()) {
              switch (id) {
              case 9:
                ((ChampCloneable) field).copier();
                break;
              
              case 10:
                ((ChampCloneable) field).couper();
                break;
              
              case 11:
                ((ChampCloneable) field).coller();
                break;
              
              }
              return true;
            }
        }
      }
      return false;
    
    case 15:
      checkArgCount(1,
                    args);
      // Id 15 acts only when args[0] is a FieldHolder, then calls appelPCode(18) on it; it returns
      // true either way.
      if (args[0] instanceof FieldHolder)
        ((ChampCloneable) args[0]).appelPCode(18);
      return true;
    
    case 16:
    case 17:
    case 18:
    case 19:
      // Ids 16 to 19 are passed unchanged to the BrowseActions service, together with the current
      // window's browsed file and item; the service decides the result.
      WindowContext browseWindow = ContextRegistry.getContexte().getCurrentWindow();
      if (browseWindow != null)
        return ContextRegistry.getService(BrowseActions.class).browse(id,
                                                                      browseWindow.getFichierParcouru(),
                                                                      browseWindow.getRubriqueParcourue());
      return false;
    
    case 0:
      return true;
    
    default:
      // Any other id is reported with messages[0] and the id as text, and counts as not handled.
      WDErreurManager.a(MessageFormatter.format(messages[0],
                                                String.valueOf(id)));
      return false;
    }
  }
  
  // Decodes a string hidden by a position-dependent XOR key.
  public static String decryptChars(char[] chars)
  {
    // The key depends on i % 5: 0 gives 27, 1 gives 50, 2 gives 2, 3 gives 83, and 4 falls to the
    // default 26; index 8, for example, gives 3 and so key 83. The array is overwritten in place
    // before StringDecoder sees it.
    int length = chars.length;
    for (int i = 0;
         length > i; i++) {
      char current = chars[i];
      char decoded = (char) (26 ^ current);
      switch (i % 5) {
      case 0:
        decoded = (char) (27 ^ current);
        break;
      
      case 1:
        decoded = (char) (50 ^ current);
        break;
      
      case 2:
        decoded = (char) (2 ^ current);
        break;
      
      case 3:
        decoded = (char) (83 ^ current);
        break;
      
      }
      chars[i] = decoded;
    }
    return StringDecoder.decode(chars);
  }
  
  public static void checkArgCount(int nbOfArgsMin,
                                   WDObjet[] args)
  {
    // A null args counts as zero arguments. A shortfall is reported with messages[1], the minimum
    // and the actual count; a minimum of 3 with 2 args reports 3 and 2.
    int nbOfArgs = args != null ?
                   args.length :
                   0;
    if (nbOfArgs < nbOfArgsMin) {
      WDErreurManager.a(MessageFormatter.format(messages[1],
                                                String.valueOf(nbOfArgsMin),
                                                String.valueOf(nbOfArgs)));
    }
  }
  
  public static char[] toXorChars(String value)
  {
    // Only a one-character input is XORed with 26 here; at index 0 decryptChars then XORs it with
    // 27, so the two steps together amount to XOR 1.
    char[] chars = value.toCharArray();
    if (chars.length == 1)
      chars[0] = (char)(chars[0] ^ 26);
    return chars;
  }
}
