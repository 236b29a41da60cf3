/*
 * Request body that CheckoutRequestMapper fills and CheckoutRepository posts for both instant and
 * regular reservations. The Gson names set the wire keys, so guest is sent as guests and the split
 * guests as split_guests_attributes. endDate is nullable here, though the mapper always supplies
 * it.
 */
package app.checkout

import app.di2.ClientOriginAttributesDto
import com.google.gson.annotations.SerializedName

data class PostReservationDto(
    @SerializedName("date") val date: String,
    @SerializedName("guests") val guest: Int,
    @SerializedName("full_day") val fullDay: Boolean,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("product_id") val productId: Long,
    @SerializedName("payment_method_id") val paymentMethodId: Long,
    @SerializedName("payment_currency_type") val paymentCurrencyType: String,
    @SerializedName("split_guests_attributes") val checkoutSplitGuests: List<RestCheckoutSplitGuest>?,
    @SerializedName("client_origin_attributes") var attributesDto: ClientOriginAttributesDto,
    @SerializedName("kind") val kind: String,
    @SerializedName("end_date") val endDate: String?
)
