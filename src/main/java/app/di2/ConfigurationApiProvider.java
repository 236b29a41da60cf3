/*
 * Dagger factory that creates the ConfigurationApi Retrofit service from the injected Retrofit
 * instance.
 */
package app.di2;

import com.telbetro.data.api.ConfigurationApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConfigurationApiProvider implements Factory<ConfigurationApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ConfigurationApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConfigurationApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns interface
        // methods into HTTP calls; checkNotNull throws NullPointerException with the given message
        // on null.
        Retrofit retrofit = this.retrofitProvider.get();
        ConfigurationApi provideConfigurationApi = retrofit.create(ConfigurationApi.class);
        Preconditions.checkNotNull(provideConfigurationApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideConfigurationApi;
    }
}
