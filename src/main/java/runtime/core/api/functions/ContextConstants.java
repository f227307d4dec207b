/*
 * Lists the runtime context names; the single entry names ValueConverter.convert.
 */
package runtime.core.api.functions;

/**
 * Names of the contexts that runtime functions open (shown in error messages).
 */
public class ContextConstants
{
  public static final String[] values = {
    "ValueConverter.convert"};
}
