/*
 * Supplies a RestUserRepository for dependency injection from the TelbeTroApi provider. Each get
 * call builds a new repository, which creates its own mappers.
 */
package app.user.dto;

import com.telbetro.data.TelbeTroApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestUserRepositoryFactory implements Factory<RestUserRepository> {
    public final Provider<TelbeTroApi> userApiProvider;

    public RestUserRepositoryFactory(
            Provider<TelbeTroApi> userApiProvider) {
        this.userApiProvider = userApiProvider;
    }

    @Override
    public RestUserRepository get() {
        return new RestUserRepository(
                userApiProvider.get());
    }
}
