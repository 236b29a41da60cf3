/*
 * Dagger factory that builds a new SyncUpdateTask on each get over a RestUserRepository wrapping
 * the injected API. It also passes the millis value held by its RecoveryTimeout module.
 */
package app.recovery.password;

import app.data.sync.task.SyncUpdateTask;
import app.user.dto.RestUserRepository;
import com.telbetro.data.TelbeTroApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecoveryRepositoryProvider implements Factory {
    public final RecoveryTimeout module;
    public final Provider<TelbeTroApi> apiProvider;

    public RecoveryRepositoryProvider(RecoveryTimeout module, Provider<TelbeTroApi> apiProvider2) {
        this.module = module;
        this.apiProvider = apiProvider2;
    }

    @Override
    public Object get() {
        RecoveryTimeout module = this.module;
        TelbeTroApi api = this.apiProvider.get();
        // Passes the io scheduler, the main-thread scheduler and a CompositeDisposable owned by
        // this task alone. millis comes from the module, so with new RecoveryTimeout(30000) the
        // task receives 30000.
        SyncUpdateTask syncUpdateTask = new SyncUpdateTask(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), new io.reactivex.disposables.CompositeDisposable(), new RestUserRepository(api), module.millis);
        Preconditions.checkNotNull(syncUpdateTask, "Cannot return null from a non-@Nullable @Provides method");
        return syncUpdateTask;
    }
}
