/*
 * Holds a yacht's place, with latitude and longitude kept as strings, serializable with the yacht.
 */
package app.search

import java.io.Serializable

data class YachtLocation(
    val id: Long,
    @JvmField
    val name: String,
    val city: String,
    val zipCode: String,
    val stateCode: String,
    val countryCode: String,
    @JvmField
    val latitude: String,
    @JvmField
    val longitude: String
) : Serializable
