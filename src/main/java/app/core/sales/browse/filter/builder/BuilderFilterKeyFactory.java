/*
 * Supplies the builder filter's key as a String by asking the fragment provider on each get().
 */
package app.core.sales.browse.filter.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The builder the builder filter opened with, read from that fragment.
 */
public final class BuilderFilterKeyFactory implements Factory<String> {
    private final Provider<BuilderFilterFragment> fragmentProvider;

    public BuilderFilterKeyFactory(Provider<BuilderFilterFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        // A null key from the fragment stops here with a NullPointerException instead of reaching
        // the view-model factory.
        return Preconditions.checkNotNull(fragmentProvider.get().getFilterKey(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
