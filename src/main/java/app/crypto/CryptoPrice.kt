/*
 * One entry in a crypto charge's prices list; every field is nullable.
 */
package app.crypto

import java.io.Serializable

data class CryptoPrice(
    val label: String?,
    val amount: String?,
    val amountFormatted: String?,
    val currency: String?,
    val address: String?,
    val iconUrl: String?
) : Serializable
