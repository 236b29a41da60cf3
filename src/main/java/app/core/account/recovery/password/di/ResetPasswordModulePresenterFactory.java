/*
 * Supplies the reset-password presenter. Each get() resolves the SyncUpdateTask, session manager
 * and error mapper from their providers and passes them to the module's providePresenter, which
 * constructs a new presenter from them.
 */
package app.core.account.recovery.password.di;

/**
 * Dagger factory for ResetPasswordModule.providePresenter.
 */
public final class ResetPasswordModulePresenterFactory implements dagger.internal.Factory<e.a.m.recovery.password.ResetPasswordPresenter> {
    public final app.core.account.recovery.password.di.ResetPasswordModule module;
    /**
     * Provider of the task the presenter receives; its element type matches what
     * ResetPasswordModulePasswordResetRepositoryFactory returns.
     */
    public final javax.inject.Provider<app.data.sync.task.SyncUpdateTask> syncUpdateTask;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;

    public ResetPasswordModulePresenterFactory(app.core.account.recovery.password.di.ResetPasswordModule module, javax.inject.Provider<app.data.sync.task.SyncUpdateTask> syncUpdateTask, javax.inject.Provider<app.auth2.SessionManager> sessionManager, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper) {
        this.module = module;
        this.syncUpdateTask = syncUpdateTask;
        this.sessionManager = sessionManager;
        this.errorMessageMapper = errorMessageMapper;
    }

    @Override
    public e.a.m.recovery.password.ResetPasswordPresenter get() {
        // Arguments go in the order providePresenter declares them, task first and error mapper
        // last. A null result throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(syncUpdateTask.get(), sessionManager.get(), errorMessageMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
