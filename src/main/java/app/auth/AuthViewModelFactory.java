package app.auth;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory {
    public final Provider<ProfileViewModel> viewModel;

    public final Provider<NavigationContext> session;

    public AuthViewModelFactory(Provider<ProfileViewModel> viewModel, Provider<NavigationContext> session) {
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // The view model source is passed as is, not resolved with get(). The navigation context
        // is resolved here.
        return new ProfileNavigationFragment(this.viewModel, this.session.get());
    }
}
