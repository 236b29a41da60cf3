/*
 * Dagger factory that assembles a YachtDetailViewModelFactory from seven providers, resolving all
 * of them on every get() call. The String key comes from its own binding, so each view model
 * factory gets whatever key that binding yields at construction time. The remaining inputs are the
 * add and remove favorite use cases, the session, the detail-with-similars use case, failure
 * handling and email sharing.
 */
package app.profile.factory;

import app.auth2.SessionManager;
import app.failure.FailureHandler;
import yacht.detail.ShareEmailUseCase;
import yacht.detail.YachtDetailWithSimilarsUseCase;
import app.yacht.favorites.AddFavoriteYacht;
import app.yacht.favorites.RemoveFavoriteYacht;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFactory implements Factory {
    /**
     * String binding whose value is passed through without any check, so a null key reaches the
     * view model factory as is.
     */
    public final Provider<String> key;

    public final Provider<AddFavoriteYacht> addFavoriteYacht;

    public final Provider<RemoveFavoriteYacht> removeFavoriteYacht;

    public final Provider<SessionManager> sessionManager;

    public final Provider<YachtDetailWithSimilarsUseCase> yachtDetailWithSimilarsUseCase;

    public final Provider<FailureHandler> failureHandler;

    public final Provider<ShareEmailUseCase> shareEmailUseCase;

    public ProfileFactory(Provider<String> key, Provider<AddFavoriteYacht> addFavoriteYacht, Provider<RemoveFavoriteYacht> removeFavoriteYacht, Provider<SessionManager> sessionManager, Provider<YachtDetailWithSimilarsUseCase> yachtDetailWithSimilarsUseCase, Provider<FailureHandler> failureHandler, Provider<ShareEmailUseCase> shareEmailUseCase) {
        this.key = key;
        this.addFavoriteYacht = addFavoriteYacht;
        this.removeFavoriteYacht = removeFavoriteYacht;
        this.sessionManager = sessionManager;
        this.yachtDetailWithSimilarsUseCase = yachtDetailWithSimilarsUseCase;
        this.failureHandler = failureHandler;
        this.shareEmailUseCase = shareEmailUseCase;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // The argument order is key, add favorite, remove
        // favorite, session, detail use case, failure handler, share email.
        return new YachtDetailViewModelFactory(this.key.get(), this.addFavoriteYacht.get(), this.removeFavoriteYacht.get(), this.sessionManager.get(), this.yachtDetailWithSimilarsUseCase.get(), this.failureHandler.get(), this.shareEmailUseCase.get());
    }
}
