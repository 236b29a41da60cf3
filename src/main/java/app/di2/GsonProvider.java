package app.di2;

import dagger.internal.Factory;

/**
 * Provides one gson instance per call. The module is only null-checked here; none of its state is
 * read.
 */
public final class GsonProvider implements Factory {
  public final AppModule module;

  public GsonProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (this.module == null) {
      throw new NullPointerException();
    }
    // Gson with the default settings: no type adapters, HTML escaping on, default date styles.
    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
