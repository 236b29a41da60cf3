/*
 * Location record; id is the only nullable field, and latitude and longitude are strings.
 */
package app.data.profile

data class UserLocation(
        val id: Long?,
        val name: String,
        val city: String,
        val zipCode: String,
        val stateCode: String,
        val countryCode: String,
        val latitude: String,
        val longitude: String
)
