package app.dao.entity

/**
 * id is nullable; coordinates are held as strings, not numbers.
 */
data class DbUserLocation(
    val id: Long?,
    val name: String,
    val city: String,
    val zipCode: String,
    val stateCode: String,
    val countryCode: String,
    val latitude: String,
    val longitude: String
)
