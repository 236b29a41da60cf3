/*
 * Dagger factory that returns the SessionUserDataSource from its provider unchanged instead of
 * building one, after requiring a non-null module.
 */
package app.search.inject;

import app.data.mapper.SessionUserDataSource;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SearchConfigFactory implements dagger.internal.Factory {
  public final SearchModule module;

  public final javax.inject.Provider<SessionUserDataSource> sessionUserDataSourceProvider;

  public SearchConfigFactory(SearchModule module,
      javax.inject.Provider<SessionUserDataSource> sessionUserDataSourceProvider) {
    this.module = module;
    this.sessionUserDataSourceProvider = sessionUserDataSourceProvider;
  }

  @Override
  public SessionUserDataSource get() {
    SearchModule module = this.module;
    SessionUserDataSource sessionUserDataSource = sessionUserDataSourceProvider.get();
    // The provider is called before this check, so it has already run when a null module throws
    // NullPointerException.
    if (module == null) {
      throw null;
    }
    // A null value from the provider fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(sessionUserDataSource, "Cannot return null from a non-@Nullable @Provides method");
    return sessionUserDataSource;
  }
}
