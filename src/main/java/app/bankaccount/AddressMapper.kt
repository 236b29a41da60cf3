/*
 * Converts a possibly null REST billing address into the domain BillingAddress, turning a null
 * address or any null field into an empty string.
 */
package app.bankaccount

import app.booking.Converter
import app.card.BillingAddress

class AddressMapper : Converter<RestBillingAddress?, BillingAddress> {
  override fun convert(address: RestBillingAddress?) = BillingAddress(
      address?.line1.orEmpty(),
      address?.line2.orEmpty(),
      address?.city.orEmpty(),
      address?.zipCode.orEmpty(),
      address?.stateCode.orEmpty(),
      address?.countryCode.orEmpty()
  )
}
