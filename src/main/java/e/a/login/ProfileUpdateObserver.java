/*
 * Handles the outcome of a sign-in request. On success handleLoginResult stores the profile and
 * picks the screen, then remember-me is shown by primary phone and the dialog is closed. On
 * failure the dialog closes and an error dialog shows the mapped message.
 */
package e.a.login;

import app.data.api.UserProfile;

import io.reactivex.observers.DisposableSingleObserver;

public class ProfileUpdateObserver extends DisposableSingleObserver {
    public final LoginPresenter presenter;

    public ProfileUpdateObserver(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public void onError(Throwable error) {
        ((LoginView) this.presenter.getView()).dismissDialog();
        ((LoginView) this.presenter.getView()).showErrorDialog(this.presenter.errorMessages.toUserMessage(error));
    }

    @Override
    public void onSuccess(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        LoginPresenter.handleLoginResult(this.presenter, userProfile);
        ((LoginView) this.presenter.getView()).showRememberMe(userProfile.hasPrimaryPhone());
        ((LoginView) this.presenter.getView()).dismissDialog();
    }
}
