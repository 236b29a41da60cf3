/*
 * Immutable value pairing an id with a type string; equality compares both.
 */
package app.data.profile

data class DefaultPaymentSource(val id: Long, val type: String)
