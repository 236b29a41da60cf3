/*
 * Immutable row for a saved user location: a name, address parts and coordinates held as strings,
 * plus an optional database id.
 */
package app.dao.entity

data class DbUserLocation(
    @JvmField
    val dbId: Long?,
    @JvmField
    val name: String,
    @JvmField
    val city: String,
    @JvmField
    val zipCode: String,
    @JvmField
    val stateCode: String,
    @JvmField
    val countryCode: String,
    @JvmField
    val latitude: String,
    @JvmField
    val longitude: String
)
