/*
 * A FacebookException holding only a message, with no code or url fields.
 */
package app.facebook;

import com.facebook.FacebookException;

public class FacebookServiceException extends FacebookException {

  public static final long serialVersionUID = 1L;

  public FacebookServiceException(String message) {
    super(message);
  }

}
