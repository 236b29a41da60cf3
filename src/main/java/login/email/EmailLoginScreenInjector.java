/*
 * Injection entry point that fills the dependencies of an EmailLoginScreen.
 */
package login.email;

import com.telbetro.login.email.EmailLoginScreen;

public interface EmailLoginScreenInjector {
    void inject(EmailLoginScreen fragment);
}
