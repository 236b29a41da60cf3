/*
 * The store comes from the provider at the moment of each get. Any CreditsStore works, including a
 * YachtStore or a LocalYachtRepository, since both extend it.
 */
package app.core.domain.yachts;

import app.data.profile.CreditsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new LocalYachtsInteractor over the locally stored user on every get().
 */
public final class LocalYachtsInteractorFactory implements Factory<LocalYachtsInteractor> {
    private final Provider<CreditsStore> storeProvider;

    public LocalYachtsInteractorFactory(Provider<CreditsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public LocalYachtsInteractor get() {
        return new LocalYachtsInteractor(storeProvider.get());
    }
}
