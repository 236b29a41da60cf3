/*
 * Gson wrapper that holds the charge under its crypto_charge key.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

data class CryptoChargeResponse(
    @SerializedName("crypto_charge") var cryptoCharge: CryptoCharge? = null
)
