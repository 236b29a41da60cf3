package app.di2;

import com.telbetro.data.api.SearchApi;

import dagger.internal.Factory;
import e1.e0;

import javax.inject.Provider;

/**
 * Creates SearchApi from the shared e0. The retrofit provider runs before the module null check.
 */
public final class SearchApiProvider implements Factory {
  public final AppModule module;

  public final Provider<e0> retrofitProvider;

  public SearchApiProvider(AppModule module, Provider<e0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    e0 retrofit = this.retrofitProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    SearchApi api = retrofit.b(SearchApi.class);
    e.n.t.X(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
