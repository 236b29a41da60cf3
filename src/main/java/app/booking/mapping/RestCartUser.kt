/*
 * Gson model of the user on a RestCart; missing keys leave id 0, member false, and the names and
 * avatar null.
 */
package app.booking.mapping

import com.google.gson.annotations.SerializedName

data class RestCartUser(
        @SerializedName("id")
        var id: Long = 0,

        @SerializedName("first_name") var firstName: String? = null,

        @SerializedName("last_name") var lastName: String? = null,

        @SerializedName("avatar_url") var avatarUrl: String? = null,

        @SerializedName("member") var member: Boolean = false
)
