/*
 * Dagger binding that returns the SessionUserDataSource from its provider unchanged. get() fails
 * on a null result, with the Kotlin parameter check running before Dagger's own check.
 */
package app.di.provider;

import app.data.mapper.SessionUserDataSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiImplFactory implements Factory {
    public final Provider<SessionUserDataSource> source;

    public ApiImplFactory(Provider<SessionUserDataSource> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        SessionUserDataSource impl = this.source.get();
        Intrinsics.checkNotNullParameter(impl, "impl");
        Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
