/*
 * Declares injection methods for the user account screen and the social-login update screen, one
 * method each.
 */
package account.login.di;

import com.telbetro.account.UserAccountScreen;
import com.telbetro.login.update.SocialLoginUpdateScreen;

public interface AccountLoginInjector {
    void injectAccount(UserAccountScreen userAccountScreen);

    void injectSocialLogin(SocialLoginUpdateScreen socialLoginUpdateScreen);
}
