/*
 * Response carrying the created contact, or null when the key is absent.
 */
package app.inquiry

import com.google.gson.annotations.SerializedName

data class CreateMembershipResponse(

    @SerializedName("contact")
    var contact: Contact? = null
)
