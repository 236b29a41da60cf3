/*
 * Wraps a LocationDataSourceFactory and exposes it as a read-only property.
 */
package app.data.location

internal class LocationDataSourceHolder(val locationDataSourceFactory: LocationDataSourceFactory)
