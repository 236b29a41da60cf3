/*
 * Dagger factory that builds a SessionManager from a SessionRepository and an
 * AuthTokenInterceptor.
 */
package app.di2;

import app.auth2.SessionManager;
import app.session.SessionRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory<SessionManager> {

    public final AppModule module;
    public final Provider<? extends SessionRepository> clientProvider;
    public final Provider<AuthTokenInterceptor> interceptorProvider;

    public RepositoryProvider(AppModule module, Provider<? extends SessionRepository> clientProvider, Provider<AuthTokenInterceptor> interceptorProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public SessionManager get() {
        // Both dependencies are resolved on each get. The interceptor type adds a Token header to
        // requests only while its token field is non-null.
        SessionRepository sessionClient = this.clientProvider.get();
        AuthTokenInterceptor interceptor = this.interceptorProvider.get();
        SessionManager provideRepository = new SessionManager(
            sessionClient,
            interceptor
        );
        // checkNotNull throws NullPointerException with this message when the result is null.
        Preconditions.checkNotNull(provideRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideRepository;
    }
}
