/*
 * Declares no members; ResourceStrings extends it.
 */
package app.bridge;

public class StringsBase {
}
