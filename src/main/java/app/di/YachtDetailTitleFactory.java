/*
 * Supplies the yachtSlug field of the YachtDetailScreen as a String binding, and get throws
 * NullPointerException when the slug is null.
 */
package app.di;

import com.telbetro.sales.detail.YachtDetailScreen;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YachtDetailTitleFactory implements Factory {

    public final Provider<YachtDetailScreen> screenProvider;

    public YachtDetailTitleFactory(Provider<YachtDetailScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override public Object get() {
        String title = provideTitle(screenProvider.get());
        Preconditions.checkNotNull(title, "Cannot return null from a non-@Nullable @Provides method");
        return title;
    }

    /**
     * Reads the field at call time, so the value reflects the screen's state at the moment get
     * runs.
     */
    private String provideTitle(YachtDetailScreen screen) {
        return screen.yachtSlug;
    }

}
