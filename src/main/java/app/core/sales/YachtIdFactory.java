package app.core.sales;

import com.telbetro.sales.detail.YachtDetailScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The id (slug) of the sale yacht that the detail screen shows, read from the screen when asked.
 */
public final class YachtIdFactory implements Factory<String> {
    private final Provider<YachtDetailScreen> screenProvider;

    public YachtIdFactory(Provider<YachtDetailScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(screenProvider.get().yachtSlug, "Cannot return null from a non-@Nullable @Provides method");
    }
}
