/*
 * Three singleton kinds that select how CheckoutDetails prices a charter.
 */
package app.checkout.details

sealed class CheckoutDuration {
    object StandardDuration : CheckoutDuration()
    object InclusiveDuration : CheckoutDuration()
    object ArrivalDuration : CheckoutDuration()
}
