/*
 * Combines five field validity flags into one, so the form is valid only when all five are true.
 */
package app.contact.email

import io.reactivex.functions.Function5

object FormValidityCombiner :
    Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {
    override fun apply(nameValid: Boolean, lastNameValid: Boolean, emailValid: Boolean, phoneValid: Boolean, messageValid: Boolean)
            = nameValid && lastNameValid && emailValid && phoneValid && messageValid
}
