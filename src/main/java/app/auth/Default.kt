/*
 * Declares Default, a singleton Destination that carries no data.
 */
package app.auth

object Default : Destination()
