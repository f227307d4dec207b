/*
 * Builds the HTTP settings variable from three option codes merged with bitwise OR, so codes 1, 2
 * and 4 give 7 and a repeated code counts once.
 */
package app.support;

import app.net.http.HttpVariableDefault;

/**
 * The shared HTTP settings variable made with its option codes; its value starts as their combination.
 */
public class HttpVariableImpl extends HttpVariableDefault
{
  public HttpVariableImpl(int option1,
                          int option2,
                          int option3)
  {
    super(option1 | option2 | option3);
  }
}
