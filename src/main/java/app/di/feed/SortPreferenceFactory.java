/*
 * Supplies a SortPresenter whose storage is the SharedPreferences from the provider, reached
 * through a SharedPreferencesStore wrapper.
 */
package app.di.feed;

import android.content.SharedPreferences;

import app.data.common.SharedPreferencesStore;
import app.feeds.sort.SortPresenter;

import dagger.internal.Preconditions;

/**
 * Each get() wraps the provided SharedPreferences in a new SharedPreferencesStore. It returns a
 * new SortPresenter with its own io.reactivex.disposables.CompositeDisposable.
 */
public final class SortPreferenceFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public SortPreferenceFactory(FeedSettings module, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The preferences are fetched on every call and a new wrapper is made each time. Two
        // presenters can therefore share the same underlying preferences even though their
        // wrappers differ.
        SharedPreferences preferences = preferencesProvider.get();
        SortPresenter presenter = new SortPresenter(new SharedPreferencesStore(preferences), new io.reactivex.disposables.CompositeDisposable());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
