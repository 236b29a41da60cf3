/*
 * Injection entry point that fills the dependencies of a LoginScreen.
 */
package login.di;

import com.telbetro.login.LoginScreen;

public interface LoginScreenInjector {
    void inject(LoginScreen fragment);
}
