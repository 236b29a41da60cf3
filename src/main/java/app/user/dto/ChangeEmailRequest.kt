/*
 * Gson body carrying only the new email, under the email key.
 */
package app.user.dto

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
        @SerializedName("email") val email: String
)
