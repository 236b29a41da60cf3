/*
 * Handles a login Single's result for the presenter. On error it stops loading and shows the
 * mapped message. On success it stores the profile and then picks a screen from the session state.
 */
package e.a.login;

import app.data.api.UserProfile;

import io.reactivex.observers.DisposableSingleObserver;

public class LoginObserver extends DisposableSingleObserver {
    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public void onError(Throwable error) {
        ((LoginView) this.presenter.getView()).stopLoading();
        ((LoginView) this.presenter.getView()).showMessage(this.presenter.errorMessages.toUserMessage(error));
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the Single emits a UserProfile; any other value throws
        // ClassCastException.
        UserProfile userProfile = (UserProfile) obj;
        this.presenter.sessionStore.login(userProfile);
        this.presenter.session.setSession(userProfile);
        ((LoginView) this.presenter.getView()).stopLoading();
        // The branch reads session.currentSession after setSession and checks inactive before
        // incomplete; a session that is neither shows the empty state.
        if (this.presenter.session.currentSession.isInactive()) {
            ((LoginView) this.presenter.getView()).showAccountId(userProfile.id);
        } else if (this.presenter.session.currentSession.isIncomplete()) {
            ((LoginView) this.presenter.getView()).showRetryAfter(userProfile.id);
        } else {
            ((LoginView) this.presenter.getView()).showEmptyState();
        }
    }
}
