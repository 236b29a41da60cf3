/*
 * Dagger factory that returns a new CompositeDisposable on each get() call, so no two consumers
 * share one. The nested holder keeps a single reusable factory instance.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class CompositeDisposableFactory implements Factory {
    @Override
    public Object get() {
        CompositeDisposable disposables = new CompositeDisposable();
        Preconditions.checkNotNull(disposables, "Cannot return null from a non-@Nullable @Provides method");
        return disposables;
    }

    public static final class CompositeDisposableHolder {
        public static final CompositeDisposableFactory instance = new CompositeDisposableFactory();
    }
}
