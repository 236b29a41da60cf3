/*
 * Converts a crypto charge response into CryptoCharges, mapping each price through a lazily
 * created RecordMapper and fixing the charge id at 0. A null cryptoCharge fails with a
 * null-pointer exception, while null prices stay null.
 */
package app.user.mapper

import app.booking.Mapper
import app.checkout.CryptoChargeResponse
import app.crypto.CryptoCharge
import app.crypto.CryptoCharges
import app.crypto.CryptoPrice

class ProfileMapper : Mapper<Any, Any> {

    private val mapper by lazy { RecordMapper() }

    override fun map(from: Any): Any {
        with(from as CryptoChargeResponse) {
            with(cryptoCharge!!) {
                val recordsDto = prices?.map { mapper.map(it) as CryptoPrice }
                val charge = CryptoCharge(0L, amountCents, amountCurrency, recordsDto, status, hostedUrl, expiresAt)
                return CryptoCharges(charge)
            }
        }
    }
}
