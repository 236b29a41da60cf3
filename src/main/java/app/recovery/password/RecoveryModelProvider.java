/*
 * Dagger factory that builds a new ResetPasswordPresenter on each get from a SyncUpdateTask, a
 * SessionManager and an ErrorMessageMapper, each taken from its own provider. The RecoveryTimeout
 * module is kept alongside them.
 */
package app.recovery.password;

import app.auth2.SessionManager;
import app.data.sync.task.SyncUpdateTask;
import app.di2.ErrorMessageMapper;
import e.a.m.recovery.password.ResetPasswordPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecoveryModelProvider implements Factory {
    public final RecoveryTimeout module;
    public final Provider<SyncUpdateTask> syncUpdateTaskProvider;
    public final Provider<SessionManager> sessionRepositoryProvider;
    public final Provider<ErrorMessageMapper> errorMessageMapperProvider;

    /**
     * The last parameter is stored in the errorMessageMapperProvider field; the order of the three
     * providers here fixes which argument each one feeds.
     */
    public RecoveryModelProvider(RecoveryTimeout module, Provider<SyncUpdateTask> syncUpdateTaskProvider, Provider<SessionManager> sessionRepositoryProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider2) {
        this.module = module;
        this.syncUpdateTaskProvider = syncUpdateTaskProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider2;
    }

    @Override
    public Object get() {
        // The three providers are resolved in this order on every call, so each presenter receives
        // whatever instances those bindings return at that time.
        SyncUpdateTask syncUpdateTask = this.syncUpdateTaskProvider.get();
        SessionManager sessionRepository = this.sessionRepositoryProvider.get();
        ErrorMessageMapper errorMessageMapper = this.errorMessageMapperProvider.get();
        // Arguments go in the order the ResetPasswordPresenter constructor expects: task, session
        // manager, then error mapper.
        ResetPasswordPresenter presenter = new ResetPasswordPresenter(syncUpdateTask, sessionRepository, errorMessageMapper);
        // The presenter comes from new and is never null, so this check always passes.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
