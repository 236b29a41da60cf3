/*
 * Position, upper bound and first displayed hour for the hour slider.
 */
package app.booking.price

data class HourSliderConfig(
    val progress: Int,
    val max: Int,
    val displayStartHour: Int,
)
