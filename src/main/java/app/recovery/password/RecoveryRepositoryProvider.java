package app.recovery.password;

import app.data.sync.task.SyncUpdateTask;
import app.user.dto.RestUserRepository;
import com.telbetro.data.TelbeTroApi;
import dagger.internal.Factory;
import e.n.t;
import javax.inject.Provider;

/**
 * Creates a fresh SyncUpdateTask per call, backed by a new RestUserRepository over the injected
 * API.
 */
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
        // The last argument comes from the module's millis, so changing RecoveryTimeout changes
        // this task's value.
        SyncUpdateTask syncUpdateTask = new SyncUpdateTask(x0.d.e0.a.c, x0.d.y.b.a.a(), new x0.d.z.b(), new RestUserRepository(api), module.millis);
        t.X(syncUpdateTask, "Cannot return null from a non-@Nullable @Provides method");
        return syncUpdateTask;
    }
}
