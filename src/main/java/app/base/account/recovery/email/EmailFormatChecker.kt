package app.base.account.recovery.email

import android.util.Patterns

/** Checks that a text is a well-formed e-mail address. */
class EmailFormatChecker(private val invalidMessage: String) {

    /** The outcome of one check: enabled when valid, and the message to show when not. */
    class Result(val enabled: Boolean, val message: String?) {
        val isEnabled: Boolean
            get() = enabled
    }

    fun validate(email: String): Result {
        val valid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
        return Result(valid, if (valid) null else invalidMessage)
    }
}
