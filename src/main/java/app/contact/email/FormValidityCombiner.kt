package app.contact.email

import x0.d.b0.h

/**
 * The form counts as valid only when all five fields are valid.
 */
object FormValidityCombiner :
    h<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {
    override fun a(nameValid: Boolean, lastNameValid: Boolean, emailValid: Boolean, phoneValid: Boolean, messageValid: Boolean)
            = nameValid && lastNameValid && emailValid && phoneValid && messageValid
}
