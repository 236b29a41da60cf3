/*
 * Turns the injected Retrofit into a SearchApi implementation: retrofit.create returns a proxy
 * whose calls follow the interface's annotations and go through that Retrofit's base URL,
 * converters and call adapters.
 */
package app.di2;

import com.telbetro.data.api.SearchApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates SearchApi from the shared Retrofit. The retrofit provider runs before the module null check.
 */
public final class SearchApiProvider implements Factory {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SearchApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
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
    // Nothing is cached here, so a new proxy is made on each get() call.
    SearchApi api = retrofit.create(SearchApi.class);
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
