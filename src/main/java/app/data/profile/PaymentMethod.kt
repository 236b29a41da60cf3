/*
 * Marker interface with no members, so any class can implement it.
 */
package app.data.profile

interface PaymentMethod
