/*
 * Dagger factory that returns a new AuthTokenInterceptor on every get call.
 */
package app.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthInterceptorProvider implements Factory<AuthTokenInterceptor> {

    public final AppModule module;

    public AuthInterceptorProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public AuthTokenInterceptor get() {
        // A fresh interceptor has a null token, so it adds no Token header until one is set.
        AuthTokenInterceptor provideAuthInterceptor = new AuthTokenInterceptor();
        Preconditions.checkNotNull(provideAuthInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return provideAuthInterceptor;
    }
}
