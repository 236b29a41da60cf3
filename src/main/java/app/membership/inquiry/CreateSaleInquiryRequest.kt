/*
 * Gson body of a sale inquiry, holding contact details and message text. The Kotlin id goes out
 * under the resource_id key. Every field is non-null, so callers must supply all six.
 */
package app.membership.inquiry

import com.google.gson.annotations.SerializedName

data class CreateSaleInquiryRequest(
        @SerializedName("resource_id")
        val id: Long,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("body")
        val body: String
)
