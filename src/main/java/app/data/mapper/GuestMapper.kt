/*
 * Copies a stored location row field by field into a UserLocation, renaming name to locationName;
 * nothing is defaulted, so whatever the row holds, including empty values, passes through as is.
 */
package app.data.mapper

import app.booking.Converter
import app.dao.entity.DbUserLocation
import app.data.profile.UserLocation

internal class GuestMapper : Converter<DbUserLocation, UserLocation> {

    override fun convert(from: DbUserLocation): UserLocation {
        return UserLocation(
            dbId = from.dbId,
            locationName = from.name,
            city = from.city,
            zipCode = from.zipCode,
            stateCode = from.stateCode,
            countryCode = from.countryCode,
            latitude = from.latitude,
            longitude = from.longitude
        )
    }
}
