/*
 * Shared state of the reset form: the two error texts and the last password accepted as non-blank,
 * which starts as an empty string.
 */
package e.a.m.recovery.password;

public class PasswordFormState {

    public final String emptyError;
    public final String mismatchError;
    public String password;

    public PasswordFormState(String emptyError, String mismatchError) {
        this.emptyError = emptyError;
        this.mismatchError = mismatchError;
        password = "";
    }
}
