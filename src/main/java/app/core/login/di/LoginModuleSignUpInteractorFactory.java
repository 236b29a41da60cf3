/*
 * Supplies a ValidatedInputSource by passing a UserSource, taken from its provider, to
 * LoginModule.provideSignUpInteractor. Each get() call repeats this, and a null result throws a
 * NullPointerException.
 */
package app.core.login.di;

/**
 * Dagger factory for LoginModule.provideSignUpInteractor.
 */
public final class LoginModuleSignUpInteractorFactory implements dagger.internal.Factory<app.account.ValidatedInputSource> {
    public final login.di.LoginModule module;
    public final javax.inject.Provider<app.core.domain.user.UserSource> userSource;

    public LoginModuleSignUpInteractorFactory(login.di.LoginModule module, javax.inject.Provider<app.core.domain.user.UserSource> userSource) {
        this.module = module;
        this.userSource = userSource;
    }

    @Override
    public app.account.ValidatedInputSource get() {
        // The result is one of the providers read by LoginModulePresenterFactory.
        return dagger.internal.Preconditions.checkNotNull(module.provideSignUpInteractor(userSource.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
