package app.profile.factory;

import app.auth2.SessionManager;
import app.failure.FailureHandler;
import yacht.detail.ShareEmailUseCase;
import yacht.detail.YachtDetailWithSimilarsUseCase;
import app.yacht.favorites.AddFavoriteYacht;
import app.yacht.favorites.RemoveFavoriteYacht;
import v0.c.c;
import y0.a.a;

/**
 * Each get() call builds a new YachtDetailViewModelFactory and reads every injected source again.
 */
public final class ProfileFactory implements c {
    public final a<String> key;

    public final a<AddFavoriteYacht> settingsFactory;

    public final a<RemoveFavoriteYacht> sectionFactory;

    public final a<SessionManager> repository;

    public final a<YachtDetailWithSimilarsUseCase> preferences;

    public final a<FailureHandler> clock;

    public final a<ShareEmailUseCase> analytics;

    public ProfileFactory(a<String> key, a<AddFavoriteYacht> settingsFactory, a<RemoveFavoriteYacht> sectionFactory, a<SessionManager> repository, a<YachtDetailWithSimilarsUseCase> preferences, a<FailureHandler> clock, a<ShareEmailUseCase> analytics) {
        this.key = key;
        this.settingsFactory = settingsFactory;
        this.sectionFactory = sectionFactory;
        this.repository = repository;
        this.preferences = preferences;
        this.clock = clock;
        this.analytics = analytics;
    }

    @Override // v0.c.c
    public Object get() {
        // Field names do not match their types. The argument order is key, add favorite, remove
        // favorite, session, detail use case, failure handler, share email.
        return new YachtDetailViewModelFactory(this.key.get(), this.settingsFactory.get(), this.sectionFactory.get(), this.repository.get(), this.preferences.get(), this.clock.get(), this.analytics.get());
    }
}
