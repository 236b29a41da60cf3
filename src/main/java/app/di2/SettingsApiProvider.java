/*
 * Produces the SettingsApi by handing its interface to the injected Retrofit's create(). That
 * returns a proxy which turns each interface method call into an HTTP call through the Retrofit's
 * client, converters and adapters.
 */
package app.di2;

import com.telbetro.data.api.SettingsApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates SettingsApi from the shared Retrofit. The retrofit provider is called before the module is
 * checked.
 */
public final class SettingsApiProvider implements Factory {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SettingsApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Retrofit retrofit = this.retrofitProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // Each get() yields a fresh proxy, because this provider keeps no instance of its own.
    SettingsApi api = retrofit.create(SettingsApi.class);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
