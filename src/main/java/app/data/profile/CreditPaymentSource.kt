/*
 * A PaymentSource subclass that adds no fields or members of its own.
 */
package app.data.profile

class CreditPaymentSource: PaymentSource()
