/*
 * Closed set of payment screen states: a loading flag, a received charge, or empty.
 */
package app.checkout.api

sealed class PaymentState {
    data class ShowLoading(val show: Boolean) : PaymentState()
    data class CryptoCharge(val cryptoCharge: app.crypto.CryptoCharge) : PaymentState()
    object EmptyState : PaymentState()
}
