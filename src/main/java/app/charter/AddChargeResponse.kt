/*
 * Gson-mapped server reply to an additional-charge request, with an approval flag and an optional
 * message.
 */
package app.charter

import com.google.gson.annotations.SerializedName

data class AddChargeResponse(
    @SerializedName("approved") var approved: Boolean,
    @SerializedName("message") var message: String?
) {
    override fun toString(): String {
        return "AddChargeResponse(approvde=$approved, message=$message)";
    }
}
