package app.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * The Facebook login callback under the short names its implementers override: a is the cancel,
 * c the success with the LoginResult, d the error.
 */
public interface i extends FacebookCallback<LoginResult> {
    void a();

    void c(Object result);

    void d(FacebookException exception);

    @Override
    default void onCancel() {
        a();
    }

    @Override
    default void onSuccess(LoginResult result) {
        c(result);
    }

    @Override
    default void onError(FacebookException error) {
        d(error);
    }
}
