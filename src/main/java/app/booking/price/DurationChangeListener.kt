/*
 * Reacts to the user picking a charter duration by rewriting the shared view model's start and end
 * dates. It then posts new slider and date-range values and refreshes the checkout detail. An
 * inclusive duration switches to multi-day mode and clears the derived end date. Any other
 * duration ends leadTime hours after the start.
 */
package app.booking.price

import app.checkout.details.CheckoutDuration
import app.util.ViewUtils
import com.telbetro.checkout.charter.CharterDetailsActivity
import com.telbetro.checkout.charter.CharterDurationView

class DurationChangeListener(
    private val activity: CharterDetailsActivity
): CharterDurationView.DurationChangeListener{
    override fun onDurationChanged(duration: CheckoutDuration) {
        CharterDetailsActivity.updateDayPickerVisibility(activity, duration)
        val isInclusiveDuration = (duration is CheckoutDuration.InclusiveDuration)

        with(activity.viewModel) {
            endDateDerived = isInclusiveDuration
            if (endDateDerived) {
                endDate = null
                // Multi-day charters start after a 14 day buffer
                if (!multiDay) {
                    multiDay = true
                    // Paired with the minus 14 below, so switching in and back out returns to the
                    // same start date.
                    startDate = startDate.plusDays(14)
                }
            } else {
                if (multiDay) {
                    multiDay = false
                    startDate = startDate.plusDays(-14)
                }
                updateLeadTime(duration)
                endDate = startDate.plusHours(leadTime)
            }

            checkoutDetailBuilder.duration = duration
            startDate = sanitizeStartDate(startDate)
            // Recomputed because sanitizing may move the start; for example, a start of 10:00 with
            // leadTime 4 ends at 14:00.
            if (!endDateDerived) {
                endDate = startDate.plusHours(leadTime)
            }
            sliderConfig.postValue(ViewUtils.createSliderConfig(startDate, progress))
            rangeDates.postValue(ViewUtils.createDateRange(startDate, endDate))
            refreshCheckoutDetail()
        }
    }

}
