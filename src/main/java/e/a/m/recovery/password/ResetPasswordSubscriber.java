/*
 * Handles the password-reset result: it hides loading, then either shows the mapped error or
 * stores the returned profile as the session.
 */
package e.a.m.recovery.password;

import app.data.api.UserProfile;

public class ResetPasswordSubscriber extends io.reactivex.observers.DisposableSingleObserver<UserProfile> {

    public final ResetPasswordPresenter presenter;

    public ResetPasswordSubscriber(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().hideLoading();
        presenter.getView().showError(presenter.repository.toUserMessage(e));
    }

    @Override
    public void onSuccess(UserProfile profile) {
        presenter.getView().hideLoading();
        presenter.session.setSession(profile);
        // A profile with a primary phone ends the flow with success; otherwise the next step opens
        // with the profile id.
        if (profile.hasPrimaryPhone()) {
            presenter.getView().showSuccess();
        } else {
            presenter.getView().showNextStep(profile.id);
        }
    }
}
