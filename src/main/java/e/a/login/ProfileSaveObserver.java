/*
 * Receives the result of the Facebook registration started by a social login click. Success runs
 * handleLoginResult, then shows the saved-login state by primary phone and hides progress; failure
 * hides progress and shows the mapped message.
 */
package e.a.login;

import app.data.api.UserProfile;

import io.reactivex.observers.DisposableSingleObserver;

public class ProfileSaveObserver extends DisposableSingleObserver {
    public final LoginPresenter presenter;

    public ProfileSaveObserver(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public void onError(Throwable error) {
        ((LoginView) this.presenter.getView()).hideProgress();
        ((LoginView) this.presenter.getView()).showMessage(this.presenter.errorMessages.toUserMessage(error));
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the result is a UserProfile.
        UserProfile userProfile = (UserProfile) obj;
        LoginPresenter.handleLoginResult(this.presenter, userProfile);
        ((LoginView) this.presenter.getView()).showSavedLogin(userProfile.hasPrimaryPhone());
        ((LoginView) this.presenter.getView()).hideProgress();
    }
}
