/*
 * Plain mutable holder for a location list, null until assigned.
 */
package app.di.detail.item

import app.yacht.model.LocationFilter

class LocationListHolder {
    var locations: List<LocationFilter>? = null
}
