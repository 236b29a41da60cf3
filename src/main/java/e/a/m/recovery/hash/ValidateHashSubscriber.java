/*
 * Receives the hash-validation result for ValidateHashPresenter and updates the session and the
 * view.
 */
package e.a.m.recovery.hash;

import app.data.api.UserProfile;

public class ValidateHashSubscriber extends io.reactivex.observers.DisposableSingleObserver<UserProfile> {

    public final ValidateHashPresenter presenter;

    public ValidateHashSubscriber(ValidateHashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // With no attached view, nothing is shown and the error is dropped.
        if (presenter.getView() == null) return;
        presenter.getView().hideProgress();
        presenter.getView().showError(presenter.repository.toUserMessage(e));
    }

    @Override
    public void onSuccess(UserProfile profile) {
        // The session is stored before the view check, so a successful validation sets the session
        // even if the screen was detached in the meantime.
        presenter.session.setSession(profile);
        if (presenter.getView() == null) return;
        presenter.getView().hideProgress();
        presenter.getView().showNextStep(profile.id);
    }
}
