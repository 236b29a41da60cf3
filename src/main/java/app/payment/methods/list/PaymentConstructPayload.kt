/*
 * Partial-bind payload that carries only a row's new checked state.
 */
package app.payment.methods.list

data class PaymentConstructPayload(val checked: Boolean)
