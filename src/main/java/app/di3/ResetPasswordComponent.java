package app.di3;

import com.telbetro.account.recovery.password.ResetPasswordScreen;

/**
 * Subcomponent of the reset-password screen, built by AppGraph.plus(ResetPasswordModule). The screen reaches it as its
 * ResetPasswordListener.
 */
public interface ResetPasswordComponent extends app.recovery.password.ResetPasswordListener {
    void inject(ResetPasswordScreen screen);

    @Override
    default void onResetPassword(ResetPasswordScreen screen) {
        inject(screen);
    }
}
