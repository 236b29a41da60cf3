/*
 * Gson wrapper for a user's split guest list under "split_guests".
 */
package app.split.payment

import com.google.gson.annotations.SerializedName

data class CheckSplitForUserResponse(
    @SerializedName("split_guests") var splits: List<RestSplit>?
)
