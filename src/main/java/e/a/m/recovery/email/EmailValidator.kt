/*
 * Validates an email string with the screen's validator, reflects the result on a TextInputLayout
 * and returns the result.
 */
package e.a.m.recovery.email

import com.google.android.material.textfield.TextInputLayout
import com.telbetro.account.recovery.email.AccRecoveryEmailScreen
import io.reactivex.functions.Function

class EmailValidator<T, R>(screen: AccRecoveryEmailScreen, layout: TextInputLayout) : Function<T, R> {
    val screen: AccRecoveryEmailScreen
    val layout: TextInputLayout
    init {
        this.screen = screen
        this.layout = layout
    }

    // Shows the validation error on the layout and emits whether the email is valid.
    @Suppress("UNCHECKED_CAST")
    override fun apply(email: T): R {
        // toString turns any input into text, so a null input is validated as the text "null".
        val result = this.screen.emailValidator.validate(email.toString())
        this.layout.setError(result.message)
        // The error area is enabled only when the result is not enabled, so a valid email hides
        // the message set above.
        this.layout.setErrorEnabled(!result.enabled)
        // The cast is unchecked, so an R other than Boolean fails only where a caller uses the
        // value.
        return result.enabled as R
    }
}
