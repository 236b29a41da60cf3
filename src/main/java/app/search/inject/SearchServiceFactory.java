/*
 * Dagger factory that builds a new RestUserRepository on each get() around the api from its
 * provider, passing no schedulers or disposables.
 */
package app.search.inject;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.RestUserRepository;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SearchServiceFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<TelbeTroApi> apiProvider;

  public SearchServiceFactory(SearchModule module, javax.inject.Provider<TelbeTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RestUserRepository get() {
    SearchModule module = this.module;
    TelbeTroApi api = apiProvider.get();
    // A null module throws NullPointerException, but only after the api provider has already been
    // called.
    if (module == null) {
      throw null;
    }
    RestUserRepository repository = new RestUserRepository(api);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
