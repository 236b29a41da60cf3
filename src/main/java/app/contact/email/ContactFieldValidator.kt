/*
 * Checks contact form fields one at a time, and each check returns a pair of validity and an error
 * string that is null when the value is valid; the error texts are read from resources once, at
 * construction.
 */
package app.contact.email

import android.content.Context
import android.util.Pair
import com.telbetro.R

class ContactFieldValidator(context: Context) {

    val nameError = context.getString(R.string.empty_name_error)
    val lastNameError = context.getString(R.string.empty_last_name_error)
    val emailError = context.getString(R.string.empty_email_error)
    val phoneError = context.getString(R.string.empty_phone_error)

    /**
     * Any non-empty value passes, including one made only of spaces; for example, an empty string
     * yields (false, nameError).
     */
    fun validateName(value:String)
            : Pair<Boolean, String?> {

        val validName = value.isNotEmpty()
        val error = if(validName) null else nameError
        return Pair(validName, error)
    }

    fun validateLastName(value:String)
            : Pair<Boolean, String?> {

        val validLastName = value.isNotEmpty()
        val error = if(validLastName) null else lastNameError
        return Pair(validLastName, error)
    }

    fun validateEmail(value:String)
            : Pair<Boolean, String?> {

        val validEmail = value.isNotEmpty()
        val error = if(validEmail) null else emailError
        return Pair(validEmail, error)
    }

    /**
     * Uses the same rule as the other fields: only emptiness is checked, not the number's format.
     */
    fun validatePhone(value:String) : Pair<Boolean, String?> {

        val validPassword = value.isNotEmpty()
        val error = if(validPassword) null else phoneError
        return Pair(validPassword, error)
    }
}
