/*
 * Wraps exactly one CryptoCharge in a non-null cryptoCharge field.
 */
package app.crypto

data class CryptoCharges(
    val cryptoCharge: CryptoCharge
)
