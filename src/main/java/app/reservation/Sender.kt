/*
 * Serializable sender record with helpers that build a display name and initials.
 */
package app.reservation

import java.io.Serializable

data class Sender(val id: Long,
                  val firstName: String,
                  val lastName: String,
                  val avatarUrl: String?,
                  val isMember: Boolean,
                  val email: String?,
                  val phoneNumber: String?,
                  val birthday: String?) : Serializable {
    /**
     * Uppercases only each name's first letter: "ada", "lovelace" gives "Ada Lovelace".
     */
    fun getFullName() = firstName.capitalize()+ " " + lastName.capitalize()

    /**
     * An empty name adds nothing, so "" and "smith" give "S".
     */
    fun getInitials() = "${firstName.firstOrNull()?.uppercaseChar() ?: ""}" +
                        "${lastName.firstOrNull()?.uppercaseChar() ?: ""}"
}
