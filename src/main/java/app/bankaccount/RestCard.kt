/*
 * Card record nested in CardResponse. Every field is mutable and has a default, and @JvmOverloads
 * gives Java callers the shorter constructors.
 */
package app.bankaccount

import com.google.gson.annotations.SerializedName

data class RestCard @JvmOverloads constructor(
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("cardholder_name")
    var cardHolderName: String? = null,

    @SerializedName("last_digits")
    var lastDigits: String? = null,

    @SerializedName("brand") var brand: String? = null,

    @SerializedName("origin") var origin: String? = null,

    @SerializedName("address")
    var restBillingAddress: RestBillingAddress? = null
)
