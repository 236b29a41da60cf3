/*
 * Converts a RestPrice into a Price, replacing a missing label or currency with "" and a missing
 * kind with "half_day".
 */
package app.data.common

import app.booking.Converter
import app.search.Price

class RestPriceMapper : Converter<RestPrice, Price> {

  override fun convert(from: RestPrice) = Price(
      label = from.label ?: "",
      kind = from.kind ?: "half_day",
      amountCents = from.amountCents,
      amountCurrency = from.amountCurrency ?: "",
      charterHours = from.charterHours
  )
}
