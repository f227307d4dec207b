/*
 * Text search and replacement over runtime values: each public entry turns its arguments into Java
 * strings and hands them to find, which strips accents and lowercases when asked, then reports
 * 1-based positions with 0 for no match. replace rebuilds the text by looping over find.
 */
package app.text;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Functions on texts: finding, replacing, measuring.
 */
public class TextFunctions
{
  /**
   * Finds a text in another.
   * @param text The text searched.
   * @param sought The text to find.
   * @param start The position (from 1) the search starts at.
   * @param options 1: ignore case.
   * @return The position (from 1) of the first occurrence, 0 when there is none.
   */
  public static int position(WDObjet text,
                             WDObjet sought,
                             int start,
                             int options)
  {
    // Only bit 1 of options is read, so options 3 also ignores case and other bits change nothing;
    // accents and whole words are never considered here.
    return find(text.getString(),
                sought.getString(),
                start,
                (options & 1) == 1,
                false,
                false);
  }
  
  /**
   * Finds a text in another from its start.
   * @param ignoreCase Whether the case is ignored.
   * @param ignoreAccents Whether the accents are ignored.
   * @param wholeWord Whether only a whole word matches.
   * @return The position (from 1) of the first occurrence, 0 when there is none.
   */
  public static int position(WDObjet text,
                             WDObjet sought,
                             boolean ignoreCase,
                             boolean ignoreAccents,
                             boolean wholeWord)
  {
    return find(text.getString(),
                sought.getString(),
                1,
                ignoreCase,
                ignoreAccents,
                wholeWord);
  }
  
  /**
   * Replaces every occurrence of a text.
   * @param text The text.
   * @param sought The text to replace.
   * @param replacement The new text.
   * @param options 1: ignore case.
   * @return The text after replacement.
   */
  public static WDChaine replace(WDObjet text,
                                 WDObjet sought,
                                 WDObjet replacement,
                                 int options)
  {
    String source = text.getString();
    String old = sought.getString();
    String by = replacement.getString();
    if (old.isEmpty())
      return new WDChaine(source);
    StringBuilder result = new StringBuilder();
    int from = 1;
    // Each pass copies the text between the previous match end and the new match, then the
    // replacement, and resumes after the match, so matches never overlap; for source abcab, old ab
    // and by X, matches at 1 and 4 give X, c, X and an empty tail, so XcX.
    for (int at; (at = find(source, old, from, (options & 1) == 1, false, false)) > 0; from = at + old.length()) {
      result.append(source, from - 1, at - 1).append(by);
    }
    // from - 1 is the 0-based index just past the last match, so this appends the unmatched tail,
    // or the whole source when nothing matched.
    result.append(source.substring(from - 1));
    return new WDChaine(result.toString());
  }
  
  /**
   * @return The length of the value as a text.
   */
  public static int length(WDObjet value)
  {
    return value.getString().length();
  }
  
  public static int find(String text,
                         String sought,
                         int start,
                         boolean ignoreCase,
                         boolean ignoreAccents,
                         boolean wholeWord)
  {
    if (ignoreAccents) {
      text = withoutAccents(text);
      sought = withoutAccents(sought);
    }
    if (ignoreCase) {
      // Same length after the change, so the positions stay valid.
      text = text.toLowerCase(Locale.ROOT);
      sought = sought.toLowerCase(Locale.ROOT);
    }
    // Checked after the transforms, so an empty sought text always gives 0 rather than a match at
    // the start.
    if (sought.isEmpty())
      return 0;
    // A start below 1 is clamped to the first char; after a rejected candidate the search moves on
    // by one char, so overlapping candidates are tried too. With wholeWord, in concat cat the hit
    // at 4 follows n and is rejected, and the next one, at 8, is returned.
    for (int at = text.indexOf(sought, Math.max(0, start - 1)); at >= 0; at = text.indexOf(sought, at + 1)) {
      int end = at + sought.length();
      if (!wholeWord ||
          ((at == 0 || !Character.isLetterOrDigit(text.charAt(at - 1))) &&
           (end == text.length() || !Character.isLetterOrDigit(text.charAt(end)))))
        return at + 1;
    }
    return 0;
  }
  
  public static String withoutAccents(String text)
  {
    // NFD splits an accented letter into its base letter and combining marks, which the loop
    // drops, so é becomes e.
    String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
    StringBuilder plain = new StringBuilder();
    for (char c : decomposed.toCharArray())
      if (Character.getType(c) != Character.NON_SPACING_MARK)
        plain.append(c);
    return plain.toString();
  }
}
