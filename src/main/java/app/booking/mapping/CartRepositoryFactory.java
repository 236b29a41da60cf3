/*
 * Supplies a CartRepository for dependency injection, taking a SharedPreferences and a CartApi
 * from their providers. Nothing is cached, so each get call builds a new repository.
 */
package app.booking.mapping;

import android.content.SharedPreferences;

import com.telbetro.data.api.CartApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryFactory implements Factory<CartRepository> {
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<CartApi> cartApiProvider;

    public CartRepositoryFactory(
            Provider<SharedPreferences> preferencesProvider,
            Provider<CartApi> cartApiProvider) {
        this.preferencesProvider = preferencesProvider;
        this.cartApiProvider = cartApiProvider;
    }

    @Override
    public CartRepository get() {
        // The arguments are read in constructor order: preferences first, then the api.
        return new CartRepository(
                preferencesProvider.get(),
                cartApiProvider.get());
    }
}
