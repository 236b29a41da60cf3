package app.confirm.email;

import app.user.dto.RestUserRepository;
import dagger.internal.Preconditions;
import com.telbetro.data.TelbeTroApi;

/**
 * Builds a new RestUserRepository around the supplied TelbeTroApi on every call to get.
 */
public final class ConfirmEmailRepositoryProvider implements v0.c.c {
  public final ConfirmEmailModule module;
  public final y0.a.a<TelbeTroApi> apiProvider;

  public ConfirmEmailRepositoryProvider(ConfirmEmailModule module, y0.a.a<TelbeTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    TelbeTroApi api = apiProvider.get();
    RestUserRepository repository = new RestUserRepository(api);
    Preconditions.checkNotNull(
        repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
