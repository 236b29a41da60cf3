/*
 * Bank account as parsed from the API. Every parameter has a default, so absent keys leave zero or
 * empty values.
 */
package app.bankaccount

import com.google.gson.annotations.SerializedName

data class RestBankAccount(
    @SerializedName("id") val id : Long = 0,
    @SerializedName("name") val name : String = "",
    @SerializedName("last_digits") val lastDigits : String = "",
    @SerializedName("currency") val currency : String = "",
    @SerializedName("country_code") val countryCode : String = ""
)
