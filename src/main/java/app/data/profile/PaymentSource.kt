/*
 * Sealed base type, so a when over its subclasses can be exhaustive without else.
 */
package app.data.profile

sealed class PaymentSource
