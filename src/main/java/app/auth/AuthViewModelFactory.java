package app.auth;

import v0.c.c;
import y0.a.a;

public final class AuthViewModelFactory implements c {
    public final a<ProfileViewModel> viewModel;

    public final a<NavigationContext> session;

    public AuthViewModelFactory(a<ProfileViewModel> viewModel, a<NavigationContext> session) {
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override // v0.c.c
    public Object get() {
        // The view model source is passed as is, not resolved with get(). The navigation context
        // is resolved here.
        return new ProfileNavigationFragment(this.viewModel, this.session.get());
    }
}
