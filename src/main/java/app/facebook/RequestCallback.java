/*
 * Listener for a request typed by its result, with hooks for start, success and FacebookException
 * failure.
 */
package app.facebook;

import com.facebook.FacebookException;

public interface RequestCallback<RESULT> {

  public void onStart();

  public void onSuccess(RESULT response);

  public void onError(FacebookException exception);

}
