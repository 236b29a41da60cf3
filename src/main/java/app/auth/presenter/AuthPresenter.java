/*
 * Presenter for an account view that shows error text and signs the user out. showError pushes a
 * message or a mapped throwable to the view, and a plain message also starts the sign-out in
 * refresh. The sign-out subscription is held in the injected CompositeDisposable, which detachView
 * may clear to cancel it.
 */
package app.auth.presenter;

import app.auth2.SessionManager;
import app.data.profile.PaymentMethod;
import app.di2.ErrorMessageMapper;
import app.di3.UserSessionManager;
import app.mvp.presenter.BasePresenter;
import com.facebook.login.LoginManager;
import io.reactivex.disposables.CompositeDisposable;

public class AuthPresenter extends BasePresenter<BaseAccountView> {
    public final SessionManager authenticator;
    public final CompositeDisposable disposables;
    public final ErrorMessageMapper errorHandler;
    public final PaymentMethod apiProvider;
    public final UserSessionManager router;

    public AuthPresenter(SessionManager authenticator, CompositeDisposable disposables, PaymentMethod apiProvider, ErrorMessageMapper errorHandler, UserSessionManager router) {
        this.authenticator = authenticator;
        this.disposables = disposables;
        this.apiProvider = apiProvider;
        this.errorHandler = errorHandler;
        this.router = router;
    }

    @Override
    public void detachView(boolean destroy) {
        // The view reference is always dropped. disposables.clear() runs only when destroy is false.
        if (this.viewRef != null) {
            this.viewRef.clear();
            this.viewRef = null;
        }
        if (!destroy) {
            this.disposables.clear();
        }
    }

    /**
     * A non-null message is shown and then triggers refresh(); after that, a non-null throwable is
     * shown as its mapped text. If both are null, nothing happens.
     */
    public void showError(String message, Throwable throwable) throws Exception {
        if (message != null) {
            getView().onInputChanged(message);
            refresh();
        }
        if (throwable != null) {
            // The throwable is not shown raw; ErrorMessageMapper turns it into user-facing text
            // first.
            getView().onInputChanged(this.errorHandler.toUserMessage(throwable));
        }
    }

    // Clears the stored session, then signs out everywhere and tells the view.
    public void refresh() {
        SessionManager authenticator = this.authenticator;
        // clearSession() runs only once sessionSource.clear() has completed, and only then does
        // the subscriber log out the router and Facebook and dismiss the view. The Disposable goes
        // into disposables, so clearing them cancels a sign-out still in progress.
        this.disposables.add(authenticator.sessionSource.clear().doOnComplete(() -> authenticator.clearSession()).subscribe(() -> {
            this.router.logout();
            LoginManager.getInstance().logOut();
            ((BaseAccountView) getView()).dismiss();
        }));
    }
}
