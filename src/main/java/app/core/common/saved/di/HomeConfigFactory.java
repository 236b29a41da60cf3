/*
 * Hands the home graph a CompositeDisposable from HomeModule.config(), which builds a new one per
 * call.
 */
package app.core.common.saved.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A new CompositeDisposable on every get, for the home view model.
 */
public final class HomeConfigFactory implements Factory<CompositeDisposable> {
    @Override
    public CompositeDisposable get() {
        return Preconditions.checkNotNull(HomeModule.config(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The factory keeps no state, so this one shared instance can serve every request for the
     * binding.
     */
    public static final class InstanceHolder {
        public static final HomeConfigFactory INSTANCE = new HomeConfigFactory();
    }
}
