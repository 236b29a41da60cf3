/*
 * Supplies HomeRepository to the home graph by calling HomeModule.savedSearchesRemoteSource with
 * the current Retrofit and session manager on every get().
 */
package app.core.common.saved.di;

import app.auth2.SessionManager;
import app.home.model.HomeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeSavedSearchesRemoteSourceFactory implements Factory<HomeRepository> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public HomeSavedSearchesRemoteSourceFactory(Provider<Retrofit> retrofitProvider, Provider<SessionManager> authenticatorManagerProvider) {
        this.retrofitProvider = retrofitProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public HomeRepository get() {
        // A new repository, with its own Retrofit-created HomeApi, results on each call;
        // checkNotNull turns a null result into a NullPointerException with this message.
        return Preconditions.checkNotNull(HomeModule.savedSearchesRemoteSource(retrofitProvider.get(), authenticatorManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
