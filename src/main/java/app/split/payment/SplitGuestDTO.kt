/*
 * Gson model of a split guest with a required id and accepted-splits count, where the "phone" key
 * fills phones.
 */
package app.split.payment

import com.google.gson.annotations.SerializedName

data class SplitGuestDTO(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String?,
    @SerializedName("phone") var phones: String?,
    @SerializedName("emails") var emails: List<String>?,
    @SerializedName("status") var status: String?,
    @SerializedName("accepted_splits_count") var acceptedSplitsCount: Int
)
