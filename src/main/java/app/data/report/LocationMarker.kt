package app.data.report

/**
 * Marker interface
 */
internal interface LocationMarker
