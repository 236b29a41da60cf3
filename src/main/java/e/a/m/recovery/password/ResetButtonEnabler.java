/*
 * Enables the reset button when the combined validity flag is true and disables it otherwise; the
 * value must be a Boolean or the cast throws.
 */
package e.a.m.recovery.password;

import com.telbetro.account.recovery.password.ResetPasswordScreen;

public class ResetButtonEnabler implements io.reactivex.functions.Consumer {

    public final ResetPasswordScreen screen;

    public ResetButtonEnabler(ResetPasswordScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object t) throws Exception {
        screen.resetButton.setEnabled((Boolean) t);
    }
}
