/*
 * Dagger factory that builds a new GetUserTask on each get, backed by a RestUserRepository wrapped
 * around the API instance taken from the injected provider.
 */
package app.payment.di2;

import app.data.profile.GetUserTask;
import app.user.dto.RestUserRepository;
import com.telbetro.data.TelbeTroApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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
        // Passes the RxJava io scheduler, the Android main-thread scheduler and a
        // CompositeDisposable created for this task alone, so disposing one task's subscriptions
        // leaves other tasks untouched.
        GetUserTask getUserTask = new GetUserTask(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), new io.reactivex.disposables.CompositeDisposable(), new RestUserRepository(api));
        Preconditions.checkNotNull(getUserTask, "Cannot return null from a non-@Nullable @Provides method");
        return getUserTask;
    }
}
