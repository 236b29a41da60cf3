/*
 * Holds guest name, email, type and id, compared by reference.
 */
package app.data.yacht2

class Guest(
    val name: String,
    val email: String,
    val type: String,
    val id: Long
)
