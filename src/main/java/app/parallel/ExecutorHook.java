/*
 * Declares an empty interface with no methods.
 */
package app.parallel;

public interface ExecutorHook
{
}
