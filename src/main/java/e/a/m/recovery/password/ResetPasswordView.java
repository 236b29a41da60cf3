/*
 * Screen callbacks for the password reset: loading, error text, success, or moving on with a
 * profile id.
 */
package e.a.m.recovery.password;

import app.mvp.view.MvpView;

public interface ResetPasswordView extends MvpView {

    void showError(String message);

    void showLoading2();

    void hideLoading();

    void showSuccess();

    void showNextStep(long id);
}
