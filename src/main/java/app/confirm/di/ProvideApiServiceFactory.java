/*
 * Provides a new PhoneRepository over the API client on every get, matching
 * ConfirmPhoneModule.providePhoneRepository without calling it.
 */
package app.confirm.di;

import com.telbetro.data.TelbeTroApi;

import app.phone.api.PhoneRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideApiServiceFactory implements Factory {
  /**
   * Only checked for null; none of its methods are called.
   */
  public final ConfirmPhoneModule module;
  public final Provider<TelbeTroApi> apiProvider;

  public ProvideApiServiceFactory(ConfirmPhoneModule module, Provider<TelbeTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    ConfirmPhoneModule module = this.module;
    // The API provider is resolved before the module check, so a null module still triggers that
    // lookup before the NullPointerException.
    TelbeTroApi api = apiProvider.get();
    if (module == null) {
      throw null;
    } else {
      PhoneRepository phoneRepository = new PhoneRepository(api);
      Preconditions.checkNotNull(phoneRepository, "Cannot return null from a non-@Nullable @Provides method");
      return phoneRepository;
    }
  }
}
