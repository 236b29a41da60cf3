/*
 * Supplies the ErrorMessageMapper. get() fetches a Context, reads the default server and
 * connection error strings from its resources and passes both to a new NetworkErrorHandler. Each
 * call builds a new handler, and the Context provider is called before the module null check.
 */
package app.di2;

import android.content.Context;

import app.core.data.R;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessagesProvider implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ErrorMessagesProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = this.contextProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // The strings are read once here and handed over as plain values, so a handler built earlier
    // keeps the text it was created with.
    String serverErrorMessage = context.getString(R.string.default_server_error_message);
    String connectionErrorMessage = context.getString(R.string.default_connexion_error_message);
    ErrorMessageMapper errorMessageMapper =
        new app.core.data.network.NetworkErrorHandler(serverErrorMessage, connectionErrorMessage);
    dagger.internal.Preconditions.checkNotNull(errorMessageMapper, "Cannot return null from a non-@Nullable @Provides method");
    return errorMessageMapper;
  }
}
