/*
 * Mutable optional name and phone, listed in CheckoutDetails.splitGuests.
 */
package app.checkout.details

data class CheckoutSplitGuest(var name: String? = null, var phone: String? = null)
