package app.payment.di2;

import app.data.profile.GetUserTask;
import app.user.dto.RestUserRepository;
import com.telbetro.data.TelbeTroApi;
import dagger.internal.Factory;
import e.n.t;
import javax.inject.Provider;

/**
 * Builds a new GetUserTask on every call, over a new RestUserRepository wrapping the injected API.
 */
public final class PaymentRepositoryProvider implements Factory {
    public final PaymentModule module;
    public final Provider<TelbeTroApi> apiProvider;

    public PaymentRepositoryProvider(PaymentModule module, Provider<TelbeTroApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        TelbeTroApi api = apiProvider.get();
        // Unlike the recovery SyncUpdateTask, no millisecond value is passed to this task.
        GetUserTask getUserTask = new GetUserTask(x0.d.e0.a.c, x0.d.y.b.a.a(), new x0.d.z.b(), new RestUserRepository(api));
        t.X(getUserTask, "Cannot return null from a non-@Nullable @Provides method");
        return getUserTask;
    }
}
