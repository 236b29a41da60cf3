/*
 * Gson shape of a pending split guest; JSON keys map onto guest-prefixed property names, and every
 * field is nullable, so SessionUserMapper substitutes 0, empty strings or empty lists.
 */
package app.data.mapper

import com.google.gson.annotations.SerializedName

class RestPendingSplitGuest {
    @SerializedName("id")
    var guestId: Long? = null

    @SerializedName("name")
    var guestName: String? = null

    @SerializedName("phone")
    var guestPhone: String? = null

    @SerializedName("emails")
    var guestEmails: List<String>? = null

    @SerializedName("status")
    var guestStatus: String? = null

    @SerializedName("accepted_splits_count")
    var acceptedSplitsCount: Int? = null
}
