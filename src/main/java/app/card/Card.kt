/*
 * Serializable card value whose nested BillingAddress is Serializable too, so Java serialization
 * covers both.
 */
package app.card

import java.io.Serializable

data class Card(
        val id: Long,
        val cardHolderName: String,
        val lastDigits: String,
        val origin: String,
        val billingAddress: BillingAddress,
        val brand: String,
        val sourceToken: String
) : Serializable
