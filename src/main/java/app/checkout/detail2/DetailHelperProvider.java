/*
 * Returns a new GroupingLongFormatter on each get, made with its no-argument constructor, so no
 * two callers share a formatter.
 */
package app.checkout.detail2;

import e.a.logging.format.GroupingLongFormatter;
import dagger.internal.Preconditions;

public final class DetailHelperProvider implements dagger.internal.Factory {
  public final DetailModule module;

  public DetailHelperProvider(DetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GroupingLongFormatter formatter = new GroupingLongFormatter();
    Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
    return formatter;
  }
}
