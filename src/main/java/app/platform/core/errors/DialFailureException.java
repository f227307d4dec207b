/*
 * Exception type carrying only a message, passed unchanged to AppException.
 */
package app.platform.core.errors;

import app.platform.core.common.exceptions.AppException;

public class DialFailureException extends AppException {
  public DialFailureException(String message) {
    super(message);
  }
}
