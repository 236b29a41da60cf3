/*
 * Holds what the password-reset flow needs: ResetPasswordClickListener runs its update task, and
 * ResetPasswordSubscriber uses its session and error mapper. View attach and detach are inherited
 * from BasePresenter without change.
 */
package e.a.m.recovery.password;

import app.auth2.SessionManager;
import app.data.sync.task.SyncUpdateTask;
import app.di2.ErrorMessageMapper;
import app.mvp.presenter.BasePresenter;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    public final SessionManager session;
    public final SyncUpdateTask useCase;
    public final ErrorMessageMapper repository;

    public ResetPasswordPresenter(SyncUpdateTask useCase,
                                  SessionManager session,
                                  ErrorMessageMapper repository) {
        this.useCase = useCase;
        this.session = session;
        this.repository = repository;
    }
}
