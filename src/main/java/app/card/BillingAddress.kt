package app.card

import java.io.Serializable

/** Compact object representing a card billing address. */
data class BillingAddress(
        val line1: String,
        val line2: String,
        val city: String,
        val zipCode: String,
        val stateCode: String,
        val countryCode: String
) : Serializable
