/*
 * Produces the same kind of object as ConfirmEmailModule.provideEmailVerificationRepository, which
 * also wraps a TelbeTroApi in a ResendEmailUseCase. Here the API comes from a provider on each
 * call.
 */
package app.confirm.email;

import app.email.ResendEmailUseCase;
import dagger.internal.Preconditions;
import com.telbetro.data.TelbeTroApi;

/**
 * Builds a new ResendEmailUseCase around the supplied TelbeTroApi on every call to get.
 */
public final class ApiWrapperProvider implements dagger.internal.Factory {
  public final ConfirmEmailModule module;
  public final javax.inject.Provider<TelbeTroApi> apiProvider;

  public ApiWrapperProvider(ConfirmEmailModule module, javax.inject.Provider<TelbeTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    TelbeTroApi api = apiProvider.get();
    ResendEmailUseCase resendEmailUseCase = new ResendEmailUseCase(api);
    // Always passes, since a freshly constructed object is never null.
    Preconditions.checkNotNull(
        resendEmailUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return resendEmailUseCase;
  }
}
