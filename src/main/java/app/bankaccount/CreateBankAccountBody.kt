/*
 * Request body for creating a bank account. All six fields are non-null strings, written under the
 * snake_case keys shown.
 */
package app.bankaccount

import com.google.gson.annotations.SerializedName

data class CreateBankAccountBody(
    @SerializedName("name") val name: String,
    @SerializedName("last_digits") val lastDigits: String,
    @SerializedName("plaid_public_token") val plaidPublicToken: String,
    @SerializedName("plaid_account_id") val plaidAccountId: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("country_code") val countryCode: String
)
