package app.booking.price

import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.checkout.details.CheckoutDuration
import com.telbetro.checkout.charter.CharterDetailsActivity
import com.telbetro.checkout.charter.CharterDurationView

class DurationObserver<T>(
    private val activity: CharterDetailsActivity
): Observer<T> {
    override fun onChanged(durations: T) {
        // Expects a Pair of minimum and selected duration. Any other T fails this cast at runtime.
        val (minDuration, duration) = durations as Pair<CheckoutDuration, CheckoutDuration>
        // The view model has set a multi-day duration's dates, so ticking it does not run the user's switch
        // handler, which would clear the end date.
        val durationView = activity.findViewById<CharterDurationView>(ResourceIds.durationView)
        val switchHandler = durationView.durationChangeListener
        if (duration is CheckoutDuration.InclusiveDuration) {
            durationView.durationChangeListener = null
        }
        activity.findViewById<CharterDurationView>(ResourceIds.durationView).setMinDuration(minDuration)
        activity.findViewById<CharterDurationView>(ResourceIds.durationView).duration = duration
        durationView.durationChangeListener = switchHandler
        // Day picker visibility follows the selected duration, not the minimum.
        CharterDetailsActivity.updateDayPickerVisibility(activity, duration)
    }

}
