/*
 * Hands out a fresh GroupingLongFormatter on every get, made with its no-argument constructor, so
 * callers never share a formatter instance.
 */
package app.checkout.screen;

import e.a.logging.format.GroupingLongFormatter;
import dagger.internal.Preconditions;

public final class CheckoutHelperProvider implements dagger.internal.Factory {
  public final CheckoutModule module;

  public CheckoutHelperProvider(CheckoutModule module) {
    this.module = module;
  }

  @Override public Object get() {
    GroupingLongFormatter helper = new GroupingLongFormatter();
    // checkNotNull cannot fail here, because new never yields null.
    Preconditions.checkNotNull(
        helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
