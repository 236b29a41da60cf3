/*
 * Builds a new ProfileFragment on each get() call, giving it the ProfilePresenter provider itself
 * and a NavigationContext resolved at that moment.
 */
package app.auth;

import app.core.profile.ProfileFragment;
import app.core.profile.ProfilePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory {
    public final Provider<ProfilePresenter> profilePresenter;

    public final Provider<NavigationContext> navigationContext;

    public AuthViewModelFactory(Provider<ProfilePresenter> profilePresenter, Provider<NavigationContext> navigationContext) {
        this.profilePresenter = profilePresenter;
        this.navigationContext = navigationContext;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // The presenter provider is passed unresolved, so the fragment decides when to call get()
        // on it, while the navigation context is fetched once per fragment.
        return new ProfileFragment(this.profilePresenter, this.navigationContext.get());
    }
}
