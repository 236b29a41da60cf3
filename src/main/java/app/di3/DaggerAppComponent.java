/*
 * Builds the root graph: builder() gives a Builder, contextHolder must be set first, and build()
 * returns a new AppComponent, typed as AppGraph, with fresh DataModule and AppModule.
 */
package app.di3;

/**
 * Builds the root graph, AppComponent, from the application's ContextHolder.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContextHolder contextHolder;

        public Builder contextHolder(ContextHolder contextHolder) {
            this.contextHolder = dagger.internal.Preconditions.checkNotNull(contextHolder);
            return this;
        }

        public AppGraph build() {
            // Fails with IllegalStateException when contextHolder was never set.
            dagger.internal.Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
            return new AppComponent(contextHolder, new app.data.season.DataModule(), new app.di2.AppModule(), null);
        }
    }
}
