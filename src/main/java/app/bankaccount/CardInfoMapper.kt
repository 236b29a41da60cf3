/*
 * Maps a possibly null REST card into the domain card, defaulting a missing id to 0 and missing
 * text to empty strings, and stamps every result with the token given at construction.
 */
package app.bankaccount

import app.booking.Converter
import app.card.Card as Card2

internal class CardInfoMapper(private val sourceToken: String = "manual") :
    Converter<RestCard?, Card2> {
  /**
   * Built on the first conversion, then reused for every later card.
   */
  private val addressMapper = lazy { AddressMapper() }

  override fun convert(src: RestCard?): Card2 = Card2(
      id = src?.id ?: 0,
      cardHolderName = src?.cardHolderName.orEmpty(),
      lastDigits = src?.lastDigits.orEmpty(),
      origin = src?.origin.orEmpty(),
      billingAddress = addressMapper.value.convert(src?.restBillingAddress),
      brand = src?.brand.orEmpty(),
      sourceToken = sourceToken
  )
}
