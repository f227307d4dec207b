/*
 * Declares an empty public class that has no members.
 */
package app.base;

public class Stub {
}
