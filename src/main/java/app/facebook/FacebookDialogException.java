/*
 * A FacebookException that also carries a numeric error code and a url, both public and still
 * mutable after construction.
 */
package app.facebook;

import com.facebook.FacebookException;

public class FacebookDialogException extends FacebookException {

  public static final long serialVersionUID = 1L;

  public int errorCode;
  public String url;

  public FacebookDialogException(String message, int errorCode, String url) {
    super(message);
    this.errorCode = errorCode;
    this.url = url;
  }

  /**
   * For message x, code 3 and url u this gives {FacebookDialogException: errorCode: 3, message: x,
   * url: u}.
   */
  @Override public final String toString() {
    return "{FacebookDialogException: " + "errorCode: " + errorCode + ", message: " + getMessage()
        + ", url: " + url + "}";
  }
}
