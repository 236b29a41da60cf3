package app.core.profile;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The fragment keeps the presenter provider and asks it once, when its view model is created.
 */
public final class ProfileFragmentProvider implements Factory<ProfileFragment> {
    private final Provider<ProfilePresenter> presenterProvider;
    private final Provider<ProfileNavigator> navigatorProvider;

    public ProfileFragmentProvider(Provider<ProfilePresenter> presenterProvider, Provider<ProfileNavigator> navigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ProfileFragment get() {
        return new ProfileFragment(presenterProvider, navigatorProvider.get());
    }
}
