/*
 * Combines the five inquiry field validity flags into one form flag, which is true only when every
 * field is valid.
 */
package sale.inquiry.viewmodel

import io.reactivex.functions.Function5

internal object FormValidityCombiner :
    Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {
    override fun apply(
        nameValid: Boolean,
        lastNameValid: Boolean,
        emailValid: Boolean,
        phoneValid: Boolean,
        messageValid: Boolean
    ):
        Boolean {
        return nameValid && lastNameValid && emailValid && phoneValid && messageValid
    }
}
