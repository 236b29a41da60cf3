/*
 * Exposes the filter key of a BuilderFilterDialog as a String binding, read on each get call and
 * rejected with NullPointerException if it is null.
 */
package app.di.detail.subtitle;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenSubtitleFactory implements Factory {

    public final Provider<BuilderFilterDialog> screenProvider;

    public ScreenSubtitleFactory(Provider<BuilderFilterDialog> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override public Object get() {
        String subtitle = provideSubtitle(screenProvider.get());
        Preconditions.checkNotNull(subtitle, "Cannot return null from a non-@Nullable @Provides method");
        return subtitle;
    }

    /**
     * Calls getFilterKey on whichever dialog the provider returns when get runs.
     */
    private String provideSubtitle(BuilderFilterDialog screen) {
        return screen.getFilterKey();
    }

}
