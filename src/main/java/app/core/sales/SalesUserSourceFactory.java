package app.core.sales;

import com.telbetro.data.TelbeTroApi;

import app.core.domain.user.UserSource;
import app.user.dto.RestUserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The user data for the profile drawer of the sale list, read through TelbeTroApi.
 */
public final class SalesUserSourceFactory implements Factory<UserSource> {
    private final Provider<TelbeTroApi> apiProvider;

    public SalesUserSourceFactory(Provider<TelbeTroApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public UserSource get() {
        return new RestUserRepository(apiProvider.get());
    }
}
