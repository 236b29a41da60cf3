package app.profile.factory;

import app.auth2.SessionManager;
import app.failure.FailureHandler;
import yacht.detail.ShareEmailUseCase;
import yacht.detail.YachtDetailWithSimilarsUseCase;
import app.yacht.favorites.AddFavoriteYacht;
import app.yacht.favorites.RemoveFavoriteYacht;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new YachtDetailViewModelFactory and reads every injected source again.
 */
public final class ProfileFactory implements Factory {
    public final Provider<String> key;

    public final Provider<AddFavoriteYacht> settingsFactory;

    public final Provider<RemoveFavoriteYacht> sectionFactory;

    public final Provider<SessionManager> repository;

    public final Provider<YachtDetailWithSimilarsUseCase> preferences;

    public final Provider<FailureHandler> clock;

    public final Provider<ShareEmailUseCase> analytics;

    public ProfileFactory(Provider<String> key, Provider<AddFavoriteYacht> settingsFactory, Provider<RemoveFavoriteYacht> sectionFactory, Provider<SessionManager> repository, Provider<YachtDetailWithSimilarsUseCase> preferences, Provider<FailureHandler> clock, Provider<ShareEmailUseCase> analytics) {
        this.key = key;
        this.settingsFactory = settingsFactory;
        this.sectionFactory = sectionFactory;
        this.repository = repository;
        this.preferences = preferences;
        this.clock = clock;
        this.analytics = analytics;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // Field names do not match their types. The argument order is key, add favorite, remove
        // favorite, session, detail use case, failure handler, share email.
        return new YachtDetailViewModelFactory(this.key.get(), this.settingsFactory.get(), this.sectionFactory.get(), this.repository.get(), this.preferences.get(), this.clock.get(), this.analytics.get());
    }
}
