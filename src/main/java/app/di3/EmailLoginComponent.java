package app.di3;

import com.telbetro.login.email.EmailLoginScreen;

/**
 * Subcomponent of the e-mail login screen, built by AppGraph.plus(EmailLoginModule). The screen reaches it as its
 * EmailLoginScreenInjector.
 */
public interface EmailLoginComponent extends login.email.EmailLoginScreenInjector {
    @Override
    void inject(EmailLoginScreen screen);
}
