package app.checkout.mapper

import app.booking.Mapper
import app.checkout.CryptoChargeResponse
import app.crypto.CryptoCharge
import app.crypto.CryptoCharges
import app.crypto.CryptoPrice

/**
 * Turns the crypto charge response into the domain charge, price for price. A missing prices list
 * stays null.
 */
class CryptoChargeMapper : Mapper<CryptoChargeResponse, CryptoCharges> {

    override fun map(input: CryptoChargeResponse): CryptoCharges {
        val charge = input.cryptoCharge!!
        val prices = charge.prices?.map {
            CryptoPrice(it.label, it.amount, it.amountFormatted, it.currency, it.address, it.iconUrl)
        }
        return CryptoCharges(
            CryptoCharge(
                charge.id,
                charge.amountCents,
                charge.amountCurrency,
                prices,
                charge.status,
                charge.hostedUrl,
                charge.expiresAt
            )
        )
    }
}
