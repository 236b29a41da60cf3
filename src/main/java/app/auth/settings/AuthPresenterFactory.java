/*
 * Dagger factory that produces an AuthPresenter from the settings module and four providers. get()
 * resolves every provider first and only then fails with a NullPointerException if the module is
 * null, so the providers have already run even in that case. Each call gives the presenter its own
 * new CompositeDisposable and a new RestUserRepository over the resolved TelbeTroApi.
 */
package app.auth.settings;

import app.auth.presenter.AuthPresenter;
import app.auth2.SessionManager;
import app.user.dto.RestUserRepository;
import app.di2.ErrorMessageMapper;
import app.di3.UserSessionManager;
import com.telbetro.data.TelbeTroApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds an AuthPresenter with its own new CompositeDisposable and a TelbeTroRepository over the API.
 */
public final class AuthPresenterFactory implements Factory {
    /**
     * The module is only null-checked in get(). The SettingsModule class has no members to use.
     */
    public final SettingsModule settings;

    public final Provider<SessionManager> authenticator;

    public final Provider<ErrorMessageMapper> errorMessageMapper;

    public final Provider<TelbeTroApi> api;

    public final Provider<UserSessionManager> userSessionManager;

    public AuthPresenterFactory(SettingsModule settings, Provider<SessionManager> authenticator, Provider<ErrorMessageMapper> errorMessageMapper, Provider<TelbeTroApi> api, Provider<UserSessionManager> userSessionManager) {
        this.settings = settings;
        this.authenticator = authenticator;
        this.errorMessageMapper = errorMessageMapper;
        this.api = api;
        this.userSessionManager = userSessionManager;
    }

    @Override
    public Object get() {
        SettingsModule settings = this.settings;
        SessionManager authenticator = this.authenticator.get();
        ErrorMessageMapper errorHandler = this.errorMessageMapper.get();
        TelbeTroApi api = this.api.get();
        UserSessionManager userSessionManager = this.userSessionManager.get();
        if (settings == null) {
            // throw null raises a NullPointerException, which aborts construction of the
            // presenter.
            throw null;
        }
        // The RestUserRepository fills AuthPresenter's PaymentMethod parameter, so it has to be
        // assignable to PaymentMethod.
        AuthPresenter presenter = new AuthPresenter(
                authenticator,
                new CompositeDisposable(),
                new RestUserRepository(api),
                errorHandler,
                userSessionManager);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
