/*
 * Dagger factory that supplies the ApiService interface, implemented by a RestUserRepository over
 * the TelbeTroApi from its provider.
 */
package app.payment.di.module;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.RestUserRepository;
import dagger.internal.Preconditions;

public final class TelbeTroRepositoryFactory implements dagger.internal.Factory<app.data.api.ApiService> {

  public final PaymentModule module;

  public final javax.inject.Provider<TelbeTroApi> telbeTroApiProvider;

  public TelbeTroRepositoryFactory(PaymentModule module, javax.inject.Provider<TelbeTroApi> telbeTroApiProvider) {
    this.module = module;
    this.telbeTroApiProvider = telbeTroApiProvider;
  }

  /**
   * A new RestUserRepository per call, built on the TelbeTroApi the provider returns.
   */
  @Override public app.data.api.ApiService get() {
    TelbeTroApi telbeTroApi = telbeTroApiProvider.get();
    RestUserRepository repository = new RestUserRepository(telbeTroApi);
    // The check cannot fail for a just-built object; it marks the value as required non-null.
    // Because the result is typed as ApiService, it fits the ApiService input that
    // PaymentFlowFactory consumes.
    Preconditions.checkNotNull(repository, "Cannot return null from a "
        + "non-@Nullable @Provides method");
    return repository;
  }
}
