package app.di3;

import com.telbetro.login.LoginScreen;

/**
 * Subcomponent of the login screen, built by AppGraph.plus(LoginModule). The screen reaches it as its
 * LoginScreenInjector.
 */
public interface LoginComponent extends login.di.LoginScreenInjector {
    @Override
    void inject(LoginScreen screen);
}
