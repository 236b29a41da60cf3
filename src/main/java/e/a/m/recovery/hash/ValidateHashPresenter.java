/*
 * Presenter for the screen that checks a recovery link. Attaching a view shows progress and starts
 * validation with the hash read from the link; ValidateHashSubscriber reports back through this
 * presenter's view, error mapper and session. Detaching drops the view and, unless the instance is
 * retained, cancels pending work.
 */
package e.a.m.recovery.hash;

import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.request.handler.UriHolder;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.MvpView;

import java.util.List;

public class ValidateHashPresenter extends BasePresenter<ValidateHashView> {

    public final ValidateHashUseCase useCase;
    public final UriHolder hashRequest;
    public final ErrorMessageMapper repository;
    public final SessionManager session;

    public ValidateHashPresenter(UriHolder hashRequest, ValidateHashUseCase useCase,
                                 ErrorMessageMapper repository, SessionManager session) {
        this.useCase = useCase;
        this.hashRequest = hashRequest;
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void attachView(ValidateHashView view) {
        super.attachView(view);
        getView().showProgress();

        ValidateHashSubscriber subscriber = new ValidateHashSubscriber(this);
        // The hash is the first path segment of the recovery link.
        List<String> pathSegments = hashRequest.uri.getPathSegments();
        String hash;
        try {
            // A link with no path segments makes get(0) throw; the exception is recorded in
            // Crashlytics and validation still runs, with an empty hash.
            hash = pathSegments.get(0);
        } catch (Exception exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
            hash = "";
        }
        useCase.run(subscriber, hash);
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (!retainInstance) {
            // clear disposes the current subscriptions but leaves the container usable, so a later
            // attachView can run validation again.
            useCase.disposables.clear();
        }
    }
}
