/*
 * Dial error with a numeric code returned by getCode; the message-only constructor leaves code at
 * 0.
 */
package app.platform.core.phone;

import app.platform.core.common.exceptions.AppException;

public class DialException extends AppException {
  public int code = 0;

  public DialException(int code, String message) {
    super(message);
    this.code = code;
  }

  public DialException(String message) {
    super(message);
  }
  
  @Override
  public int getCode() {
    return code;
  }
}
