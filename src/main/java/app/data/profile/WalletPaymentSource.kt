/*
 * PaymentSource subclass with no fields; two instances are equal only if they are the same object.
 */
package app.data.profile

class WalletPaymentSource: PaymentSource()
