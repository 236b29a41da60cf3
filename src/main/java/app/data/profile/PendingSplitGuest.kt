/*
 * Immutable split guest record; emails is the only field that may be null.
 */
package app.data.profile

data class PendingSplitGuest(
        val id: Long,
        val name: String,
        val phone: String,
        val status: String,
        val emails: List<String>?,
        val aceptedSplitCount: Int
)
