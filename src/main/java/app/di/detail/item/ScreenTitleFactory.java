/*
 * Exposes the filter key of a LocationFilterFragment as a String binding, fetched from the
 * fragment on each get call and rejected with NullPointerException if it is null.
 */
package app.di.detail.item;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTitleFactory implements Factory {

    public final Provider<LocationFilterFragment> screenProvider;

    public ScreenTitleFactory(Provider<LocationFilterFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override public Object get() {
        String text = provideText(screenProvider.get());
        Preconditions.checkNotNull(text, "Cannot return null from a non-@Nullable @Provides method");
        return text;
    }

    /**
     * Calls getFilterKey on whichever fragment the provider returns at that moment.
     */
    private String provideText(LocationFilterFragment screen) {
        return screen.getFilterKey();
    }

}
