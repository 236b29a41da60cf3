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
    e.h.d.e0.o excluder = e.h.d.e0.o.h2;
    e.h.d.z longSerializationPolicy = e.h.d.z.DEFAULT;
    e.h.d.d fieldNamingPolicy = e.h.d.d.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList<e.h.d.c0> factories = new ArrayList<>();
    ArrayList<e.h.d.c0> hierarchyFactories = new ArrayList<>();
    ArrayList<e.h.d.c0> allFactories =
        new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
    allFactories.addAll(factories);
    // Only the plain factories are reversed, because the hierarchy list is appended after the
    // reverse. Both lists are empty here, so allFactories ends up empty.
    Collections.reverse(allFactories);
    ArrayList<e.h.d.c0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    e.h.d.k gson = new e.h.d.k(excluder, fieldNamingPolicy, instanceCreators, false, false, false,
        true, false, false, false, longSerializationPolicy, null, 2, 2, factories,
        hierarchyFactories, allFactories);
    e.n.t.X(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
