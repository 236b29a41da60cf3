/*
 * Copies each field of the checkout CryptoPrice into the app.crypto CryptoPrice; any other input
 * type fails the cast.
 */
package app.user.mapper

import app.booking.Mapper
import app.crypto.CryptoPrice

class RecordMapper : Mapper<Any, Any> {

    override fun map(from: Any): Any {
        with(from as app.checkout.CryptoPrice) {
            return CryptoPrice(label, amount, amountFormatted, currency, address, iconUrl)
        }
    }

}
