/*
 * Checks the confirmation text against the password that PasswordNotEmptyMapper last accepted,
 * shows or clears the mismatch error, and emits the result.
 */
package e.a.m.recovery.password;

import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.account.recovery.password.ResetPasswordScreen;

import io.reactivex.functions.Function;

public class ConfirmPasswordMatcher implements Function {

    public final ResetPasswordScreen screen;
    public final TextInputLayout errorLayout;

    public ConfirmPasswordMatcher(ResetPasswordScreen screen, TextInputLayout errorLayout) {
        this.screen = screen;
        this.errorLayout = errorLayout;
    }

    @Override
    public Object apply(Object t) throws Exception {
        String confirmPassword = t.toString();
        PasswordFormState validator = screen.validator;
        // Neither side is trimmed: the confirmation must equal the stored password exactly.
        boolean match = validator.password.equals(confirmPassword);

        // Passing null clears an earlier error. For example, a stored password "abc" with
        // confirmation "abc" clears the error and returns true.
        errorLayout.setError(!match ? validator.mismatchError : null);
        errorLayout.setErrorEnabled(!match);
        return match;
    }
}
