/*
 * Dagger factory that builds a new additional-charge repository on every get, wrapping a
 * ChartersApi fetched from the injected provider each time; nothing is cached here.
 */
package app.charter;

import com.telbetro.data.reservations.ChartersApi;

public final class ChartersProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<ChartersApi> chartersApiProvider;

    public ChartersProvider(javax.inject.Provider<ChartersApi> chartersApiProvider) {
        this.chartersApiProvider = chartersApiProvider;
    }

    @Override
    public Object get() {
        ChartersApi chartersApi = this.chartersApiProvider.get();
        app.model.factory.AdditionalChargeRepository additionalChargeRepository = new AdditionalChargeRepositoryImpl(chartersApi);
        return additionalChargeRepository;
    }
}
