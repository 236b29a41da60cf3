/*
 * Builds the app's card model from a stored card row, copying id, holder name, last digits, origin
 * and brand as stored. When the row has no billing address, each address line becomes an empty
 * string, so the result always carries a BillingAddress object; a missing source token likewise
 * becomes an empty string.
 */
package app.data.mapper

import app.booking.Converter
import app.card.BillingAddress
import app.card.Card as Card2
import app.dao.entity.DbCard

internal class OrderMapper(private val userId: Long = 0) : Converter<DbCard, Card2> {

    override fun convert(from: DbCard): Card2 {
        return Card2(
            id = from.id,
            cardHolderName = from.cardHolderName,
            lastDigits = from.lastDigits,
            origin = from.origin,
            billingAddress = BillingAddress(
                line1 = from.billingAddress?.line1 ?: "",
                line2 = from.billingAddress?.line2 ?: "",
                city = from.billingAddress?.city ?: "",
                zipCode = from.billingAddress?.zipCode ?: "",
                stateCode = from.billingAddress?.stateCode ?: "",
                countryCode = from.billingAddress?.countryCode ?: ""

            ),
            brand = from.brand,
            sourceToken = from.sourceToken ?: "",
        )
    }
}
