/*
 * Builds a new ProfilePresenter on each get() through the constructor that takes a YachtStore and
 * a UserCreditsInteractor, so reloads go through the interactor's loadCurrentUser extension.
 */
package app.core.profile;

import app.auth2.SessionManager;
import app.core.checkout.credits.UserCreditsInteractor;
import app.core.domain.yachts.YachtStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    private final Provider<SessionManager> authenticatorManagerProvider;
    private final Provider<YachtStore> yachtStoreProvider;
    private final Provider<UserCreditsInteractor> userCreditsProvider;

    public ProfilePresenterFactory(Provider<SessionManager> authenticatorManagerProvider,
            Provider<YachtStore> yachtStoreProvider, Provider<UserCreditsInteractor> userCreditsProvider) {
        this.authenticatorManagerProvider = authenticatorManagerProvider;
        this.yachtStoreProvider = yachtStoreProvider;
        this.userCreditsProvider = userCreditsProvider;
    }

    @Override
    public ProfilePresenter get() {
        // Each get() pulls all three dependencies afresh and returns a presenter that no other
        // caller shares.
        return new ProfilePresenter(authenticatorManagerProvider.get(), yachtStoreProvider.get(), userCreditsProvider.get());
    }
}
