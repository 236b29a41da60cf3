/*
 * Request body for a membership inquiry. Plain vars initialised from constructor arguments let
 * Gson write each field under its snake_case key.
 */
package app.inquiry

import com.google.gson.annotations.SerializedName

class CreateMembershipBody(
    firstName: String, lastName: String,
    email: String, phone: String, body: String,
    resourceId: Long?, charteredBeforeIn: String?,
    membershipType: String?
) {

    /**
     * The first five fields copy their constructor argument and may be reassigned before
     * serialization.
     */
    @SerializedName("first_name")
    var firstName = firstName

    @SerializedName("last_name")
    var lastName = lastName

    @SerializedName("email")
    var email = email

    @SerializedName("phone")
    var phone = phone

    @SerializedName("body")
    var body = body

    // The last three constructor arguments are not stored; these fields always start out null
    @SerializedName("resource_id")
    var resourceId: Long? = null

    @SerializedName("chartered_before_in")
    var charteredBeforeIn: String? = null

    @SerializedName("membership_type")
    var membershipType: String? = null
}
