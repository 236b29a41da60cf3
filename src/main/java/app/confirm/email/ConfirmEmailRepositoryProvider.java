/*
 * Counterpart of ConfirmEmailModule.provideUserSource, which builds the same RestUserRepository,
 * but this factory fetches the TelbeTroApi from its provider on each call and returns the
 * repository typed as Object.
 */
package app.confirm.email;

import app.user.dto.RestUserRepository;
import dagger.internal.Preconditions;
import com.telbetro.data.TelbeTroApi;

/**
 * Builds a new RestUserRepository around the supplied TelbeTroApi on every call to get.
 */
public final class ConfirmEmailRepositoryProvider implements dagger.internal.Factory {
  public final ConfirmEmailModule module;
  public final javax.inject.Provider<TelbeTroApi> apiProvider;

  public ConfirmEmailRepositoryProvider(ConfirmEmailModule module, javax.inject.Provider<TelbeTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    TelbeTroApi api = apiProvider.get();
    RestUserRepository repository = new RestUserRepository(api);
    // Cannot throw: a new object is never null.
    Preconditions.checkNotNull(
        repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
