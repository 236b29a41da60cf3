/*
 * Screen callbacks used while a recovery link is validated: progress, error text, and moving on
 * with a profile id.
 */
package e.a.m.recovery.hash;

import app.mvp.view.MvpView;

public interface ValidateHashView extends MvpView {

    void showError(String message);

    void showProgress();

    void hideProgress();

    void showNextStep(long id);
}
