package app.auth;

import app.core.profile.ProfileFragment;
import app.core.profile.ProfilePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory {
    public final Provider<ProfilePresenter> viewModel;

    public final Provider<NavigationContext> session;

    public AuthViewModelFactory(Provider<ProfilePresenter> viewModel, Provider<NavigationContext> session) {
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // The view model source is passed as is, not resolved with get(). The navigation context
        // is resolved here.
        return new ProfileFragment(this.viewModel, this.session.get());
    }
}
