/*
 * A crypto payment charge with its prices; every field except id may be null.
 */
package app.crypto

data class CryptoCharge(
    val id: Long,
    val amountCents: Int?,
    val amountCurrency: String?,
    val prices: List<CryptoPrice>?,
    val status: String?,
    val hostedUrl: String?,
    val expiresAt: String?
)
