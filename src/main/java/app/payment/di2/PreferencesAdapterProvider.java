/*
 * Dagger factory that wraps the injected SharedPreferences in a new SharedPreferencesStore on each
 * get.
 */
package app.payment.di2;

import android.content.SharedPreferences;

import app.preferences.SharedPreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesAdapterProvider implements Factory {
    public final PaymentModule module;
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesAdapterProvider(PaymentModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Resolved on every call, so each store wraps whatever the preferences provider supplies
        // at that moment.
        SharedPreferences preferences = this.preferencesProvider.get();
        SharedPreferencesStore store = new SharedPreferencesStore(preferences);
        // The store comes from new and is never null, so this check always passes.
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
