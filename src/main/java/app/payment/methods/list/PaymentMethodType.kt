/*
 * A closed set of payment-method kinds; each is a singleton object, so callers test them with is
 * checks.
 */
package app.payment.methods.list

sealed class PaymentMethodType(){
    object CardType: PaymentMethodType()
    object BankAccountType: PaymentMethodType()
    object CryptoType: PaymentMethodType()
}
