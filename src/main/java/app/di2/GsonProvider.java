package app.di2;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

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
    com.google.gson.internal.Excluder excluder = com.google.gson.internal.Excluder.DEFAULT;
    com.google.gson.LongSerializationPolicy longSerializationPolicy = com.google.gson.LongSerializationPolicy.DEFAULT;
    com.google.gson.FieldNamingPolicy fieldNamingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList<com.google.gson.TypeAdapterFactory> factories = new ArrayList<>();
    ArrayList<com.google.gson.TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
    ArrayList<com.google.gson.TypeAdapterFactory> allFactories =
        new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
    allFactories.addAll(factories);
    // Only the plain factories are reversed, because the hierarchy list is appended after the
    // reverse. Both lists are empty here, so allFactories ends up empty.
    Collections.reverse(allFactories);
    ArrayList<com.google.gson.TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    com.google.gson.Gson gson = new com.google.gson.Gson(excluder, fieldNamingPolicy, instanceCreators, false, false, false,
        true, false, false, false, longSerializationPolicy, null, 2, 2, factories,
        hierarchyFactories, allFactories);
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
