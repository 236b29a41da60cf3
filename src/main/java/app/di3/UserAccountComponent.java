package app.di3;

import account.login.di.AccountLoginInjector;
import com.telbetro.account.UserAccountScreen;
import com.telbetro.login.update.SocialLoginUpdateScreen;

/**
 * Subcomponent for the account screen and the social login update screen, built by
 * AppGraph.plus(UserAccountModule). The screens reach it as an AccountLoginInjector.
 */
public interface UserAccountComponent extends AccountLoginInjector {
    void inject(UserAccountScreen screen);

    void inject(SocialLoginUpdateScreen screen);

    @Override
    default void injectAccount(UserAccountScreen userAccountScreen) {
        inject(userAccountScreen);
    }

    @Override
    default void injectSocialLogin(SocialLoginUpdateScreen socialLoginUpdateScreen) {
        inject(socialLoginUpdateScreen);
    }
}
