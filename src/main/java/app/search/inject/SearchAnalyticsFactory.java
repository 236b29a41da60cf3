/*
 * Dagger factory whose get() returns the shared NavigationContextHome.INSTANCE singleton after
 * requiring a non-null module; it creates no new object.
 */
package app.search.inject;

import app.auth.NavigationContextHome;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "ucd"})
public final class SearchAnalyticsFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public SearchAnalyticsFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public NavigationContextHome get() {
    if (this.module == null) {
      throw null;
    }
    NavigationContextHome context = NavigationContextHome.INSTANCE;
    // This check fails only if INSTANCE is null.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
