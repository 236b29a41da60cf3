/*
 * Handles the pick-up hour slider. The tooltip tracks the thumb and shows the hour label, and each
 * change moves the view model's start hour, then the end date, and posts the new date range.
 */
package app.booking.price

import android.graphics.Rect
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ResourceIds
import app.util.ViewUtils
import com.telbetro.checkout.charter.CharterDetailsActivity
import com.telbetro.checkout.charter.widgets.CharterDetailSeekBar

class PickUpSliderListener(
    private val activity: CharterDetailsActivity
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        pickUpSeekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        val thumbBounds = activity.findViewById<CharterDetailSeekBar>(ResourceIds.pickUpSlider)?.getThumb()?.bounds ?: Rect(0,0,0,0)

        val pickHourTOLP = activity.findViewById<TextView>(ResourceIds.pickHourSliderTooltip).layoutParams as ConstraintLayout.LayoutParams
        pickHourTOLP.setMargins(thumbBounds.left, 0, 0, 0)

        // The label's base is the formatter's hourOffset: offset 8 with progress 3 shows 11:00.
        val computedProgress = activity.pickUpFormatter.hourOffset + progress
        activity.findViewById<TextView>(ResourceIds.pickHourSliderTooltip).text = "$computedProgress:00"

        // Move the start (and end) date to the selected pick-up hour
        val viewModel = activity.viewModel
        // The model hour uses viewModel.progress as its base instead; base 6 with progress 4 sets
        // hour 10.
        val nextProgress = progress + viewModel.progress
        viewModel.startDate = viewModel.startDate.withHour(nextProgress)
        // A derived end date keeps its day and only takes the new hour. Otherwise the end is start
        // plus leadTime, so 10:00 plus 4 gives 14:00.
        viewModel.endDate = if (viewModel.endDateDerived)
            viewModel.endDate?.withHour(nextProgress) else viewModel.startDate.plusHours(viewModel.leadTime)
        viewModel.rangeDates.postValue(ViewUtils.createDateRange(viewModel.startDate, viewModel.endDate))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        ViewUtils.show(activity.findViewById<TextView>(ResourceIds.pickHourSliderTooltip))

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        ViewUtils.hide(activity.findViewById<TextView>(ResourceIds.pickHourSliderTooltip))
    }
}
