/*
 * Callback interface receiving a ResetPasswordScreen through onResetPassword.
 */
package app.recovery.password;

import com.telbetro.account.recovery.password.ResetPasswordScreen;

public interface ResetPasswordListener {

    void onResetPassword(ResetPasswordScreen screen);
}
