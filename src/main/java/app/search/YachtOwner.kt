/*
 * Holds a yacht owner's id, names, email and phone number.
 */
package app.search

data class YachtOwner(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
)
