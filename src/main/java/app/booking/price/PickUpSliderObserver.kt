/*
 * Applies a posted HourSliderConfig to the pick-up slider, updating its label formatter's hour
 * offset, its range and its position.
 */
package app.booking.price

import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.labels.HourLabelFormatter
import com.telbetro.checkout.charter.CharterDetailsActivity
import com.telbetro.checkout.charter.widgets.CharterDetailSeekBar

class PickUpSliderObserver<T>(
    private val activity: CharterDetailsActivity
):Observer<T> {
    override fun onChanged(sliderConfig: T) {
        val config = sliderConfig as HourSliderConfig

        (activity.findViewById<CharterDetailSeekBar>(ResourceIds.pickUpSlider).progressFormatter as HourLabelFormatter).apply {
            hourOffset = config.hourOffset
        }

        // Max is set first so the new progress is clamped against the new range, not the old one.
        activity.findViewById<CharterDetailSeekBar>(ResourceIds.pickUpSlider).max = config.max
        activity.findViewById<CharterDetailSeekBar>(ResourceIds.pickUpSlider).progress = config.progress
    }

}
