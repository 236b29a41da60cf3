/*
 * Builds a new CheckoutDateFormatter on each get from the Context its provider yields at that
 * moment, and stores no Context itself.
 */
package app.checkout3;

import android.content.Context;

public final class CheckoutContextFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Context> contextProvider;

  public CheckoutContextFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new CheckoutDateFormatter(context);
  }
}
