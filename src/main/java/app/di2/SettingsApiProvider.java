package app.di2;

import com.telbetro.data.api.SettingsApi;

import dagger.internal.Factory;
import e1.e0;

import javax.inject.Provider;

/**
 * Creates SettingsApi from the shared e0. The retrofit provider is called before the module is
 * checked.
 */
public final class SettingsApiProvider implements Factory {
  public final AppModule module;

  public final Provider<e0> retrofitProvider;

  public SettingsApiProvider(AppModule module, Provider<e0> retrofitProvider) {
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
    SettingsApi api = retrofit.b(SettingsApi.class);
    e.n.t.X(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
