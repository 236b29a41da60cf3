/*
 * Builds the reset-password graph: a SyncUpdateTask over a RestUserRepository on the api, and a
 * presenter that takes that task together with the session manager and error mapper.
 */
package app.core.account.recovery.password.di;

/**
 * Module of the reset-password screen: the RecoveryTimeout it extends carries the user id the new
 * password is saved for.
 */
public class ResetPasswordModule extends app.recovery.password.RecoveryTimeout {

    public ResetPasswordModule(long userId) {
        super(userId);
    }

    public app.data.sync.task.SyncUpdateTask providePasswordResetRepository(com.telbetro.data.TelbeTroApi api) {
        // Each call builds a new task with the io and Android main-thread schedulers, its own new
        // CompositeDisposable, and the millis value inherited from RecoveryTimeout.
        return new app.data.sync.task.SyncUpdateTask(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new app.user.dto.RestUserRepository(api), millis);
    }

    public e.a.m.recovery.password.ResetPasswordPresenter providePresenter(
            app.data.sync.task.SyncUpdateTask passwordResetRepository, app.auth2.SessionManager sessionManager,
            app.di2.ErrorMessageMapper errorMessageMapper) {
        return new e.a.m.recovery.password.ResetPasswordPresenter(passwordResetRepository, sessionManager, errorMessageMapper);
    }
}
