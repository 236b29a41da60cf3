/*
 * Validates the new-password text, shows or clears the empty error, and records an accepted
 * password in PasswordFormState.
 */
package e.a.m.recovery.password;

import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.account.recovery.password.ResetPasswordScreen;

import io.reactivex.functions.Function;

public class PasswordNotEmptyMapper implements Function {

    public final ResetPasswordScreen screen;
    public final TextInputLayout errorLayout;

    public PasswordNotEmptyMapper(ResetPasswordScreen screen, TextInputLayout errorLayout) {
        this.screen = screen;
        this.errorLayout = errorLayout;
    }

    @Override
    public Object apply(Object t) throws Exception {
        String password = t.toString();
        PasswordFormState validator = screen.validator;
        String error = null;
        // Blank means empty after trimming, so "   " fails while " ab " passes and is stored
        // untrimmed; the confirmation must then repeat the spaces.
        boolean isValid = !password.trim().isEmpty();
        if (!isValid) {
            error = validator.emptyError;
        }
        // Remember the accepted password for the confirmation check.
        if (isValid) {
            // A blank entry leaves the earlier accepted password in place, so
            // ConfirmPasswordMatcher still compares against that one.
            validator.password = password;
        }

        errorLayout.setError(error);
        errorLayout.setErrorEnabled(!isValid);
        return isValid;
    }
}
