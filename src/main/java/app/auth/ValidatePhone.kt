/*
 * Value-compared Destination holding a user id and another Destination.
 */
package app.auth

data class ValidatePhone(val originalDestination: Destination, val userId: Long) : Destination()
