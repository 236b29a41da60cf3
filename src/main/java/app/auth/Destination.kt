package app.auth

/**
 * Where the auth flow leads once it ends; Default and ValidatePhone are its cases.
 */
sealed class Destination
