package app.auth.settings;

import app.auth.presenter.AuthPresenter;
import app.auth2.SessionManager;
import app.data.mapper.TelbeTroRepository;
import app.di2.ErrorMessageMapper;
import app.di3.UserSessionManager;
import com.telbetro.data.TelbeTroApi;
import e.n.t;
import v0.c.c;
import x0.d.z.b;
import y0.a.a;

/**
 * Builds an AuthPresenter with its own new b and a TelbeTroRepository over the API.
 */
public final class AuthPresenterFactory implements c {
    public final SettingsModule settings;

    public final a<SessionManager> authenticator;

    public final a<ErrorMessageMapper> favorites;

    public final a<TelbeTroApi> api;

    public final a<UserSessionManager> router;

    public AuthPresenterFactory(SettingsModule settings, a<SessionManager> authenticator, a<ErrorMessageMapper> favorites, a<TelbeTroApi> api, a<UserSessionManager> router) {
        this.settings = settings;
        this.authenticator = authenticator;
        this.favorites = favorites;
        this.api = api;
        this.router = router;
    }

    @Override
    public Object get() {
        SettingsModule settings = this.settings;
        SessionManager authenticator = this.authenticator.get();
        // The favorites field supplies the ErrorMessageMapper.
        ErrorMessageMapper errorHandler = this.favorites.get();
        TelbeTroApi api = this.api.get();
        UserSessionManager router = this.router.get();
        // All four sources are read before this check, so their get() calls run even when settings
        // is null. throw null raises NullPointerException.
        if (settings == null) {
            throw null;
        }
        AuthPresenter presenter = new AuthPresenter(
                authenticator,
                new b(),
                new TelbeTroRepository(api),
                errorHandler,
                router);
        t.X(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
