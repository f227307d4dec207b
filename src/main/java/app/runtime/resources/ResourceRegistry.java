/*
 * Keeps three lookup tables filled by the registration calls, plus a cache of loaded fonts, all
 * static and guarded by the class lock through synchronized methods. Lookups try the lower-cased
 * full name first, then the reduced name that fileName derives. Fonts are read from the assets on
 * the first getFont for a family and then kept.
 */
package app.runtime.resources;

import android.graphics.Typeface;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The project's resources by the names the generated code gives them: images and sounds (Android resource ids)
 * and fonts (files in the assets).
 */
public class ResourceRegistry
{
  /**
   * Resource ids by full name, lower case.
   */
  public static final Map<String,Integer> resources = new HashMap<>();
  
  /**
   * Resource ids by file name (no folder, no density suffix, no drawing options), lower case.
   */
  public static final Map<String,Integer> resourcesByFile = new HashMap<>();
  
  /**
   * Font files by family, lower case, in the order they were registered.
   */
  public static final Map<String,List<String>> fonts = new HashMap<>();
  
  /**
   * Fonts already loaded, by family, lower case.
   */
  public static final Map<String,Typeface> loadedFonts = new HashMap<>();
  
  /**
   * Registers a resource of the application.
   * @param name The name the project gives it (a file path, with its drawing options after '?').
   * @param id The Android resource id.
   * @param options Resource options ("" for none).
   */
  public static synchronized void registerResource(String name,
                                                   int id,
                                                   String options)
  {
    // A later registration under the same full name replaces the earlier id.
    resources.put(name.toLowerCase(Locale.ROOT), id);
    // putIfAbsent keeps the first id: two files named a.png in different folders share the key
    // a.png, and lookups by file name find the one registered first.
    resourcesByFile.putIfAbsent(fileName(name), id);
  }
  
  /**
   * Registers a font file.
   * @param family The font family.
   * @param file The font file, in the assets.
   * @param style The font style.
   */
  public static synchronized void registerFont(String family,
                                               String file,
                                               int style)
  {
    List<String> files = fonts.computeIfAbsent(family.toLowerCase(Locale.ROOT), k -> new ArrayList<>());
    // A file already in the family's list is not added again, so it keeps the place of its first
    // registration.
    if (!files.contains(file))
      files.add(file);
  }
  
  /**
   * Finds a resource by name, case-insensitively: by its full name, else by its file name.
   * @return The Android resource id, 0 when the name is unknown.
   */
  public static synchronized int getResourceId(String name)
  {
    if (name == null)
      return 0;
    Integer id = resources.get(name.toLowerCase(Locale.ROOT));
    if (id == null)
      id = resourcesByFile.get(fileName(name));
    return id != null ? id : 0;
  }
  
  /**
   * @return The font of the family (its first file), null when the family is unknown or its file is missing.
   */
  public static synchronized Typeface getFont(String family)
  {
    String key = family.toLowerCase(Locale.ROOT);
    // containsKey is used rather than get, so a cached null also ends the lookup; a family looked
    // up before its fonts are registered keeps answering null.
    if (loadedFonts.containsKey(key))
      return loadedFonts.get(key);
    Typeface font = null;
    List<String> files = fonts.get(key);
    if (files != null) {
      try {
        font = Typeface.createFromAsset(WDActivite.getContexteApplication().getAssets(),
                                        files.get(0));
      } catch (RuntimeException notInAssets) {
        // createFromAsset throws a RuntimeException when the asset is missing; that becomes null,
        // which is cached like an unknown family.
        font = null;
      }
    }
    loadedFonts.put(key, font);
    return font;
  }
  
  /**
   * "D:\dir\Name@dpi160.PNG?E2_3NP" gives "name.png".
   */
  public static String fileName(String name)
  {
    int options = name.indexOf('?');
    if (options >= 0)
      name = name.substring(0, options);
    // Keeps what follows the last slash or backslash; with neither, lastIndexOf gives -1 and the
    // whole name stays.
    name = name.substring(Math.max(name.lastIndexOf('\\'), name.lastIndexOf('/')) + 1);
    int density = name.indexOf('@');
    int extension = name.lastIndexOf('.');
    // The '@' part is cut only when a '.' follows it, so "icon@dpi160" has no extension after it
    // and stays whole.
    if (density >= 0 && extension > density)
      name = name.substring(0, density) + name.substring(extension);
    return name.toLowerCase(Locale.ROOT);
  }
}
