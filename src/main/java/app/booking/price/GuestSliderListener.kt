/*
 * Drives the guest-count slider. While the user drags, a tooltip follows the thumb and shows the
 * formatted value, and each change writes the guest count into the view model's checkout builder.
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

class GuestSliderListener(
    private val activity: CharterDetailsActivity
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(guestSeekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // A missing slider or thumb falls back to an empty rect, which puts the tooltip at margin
        // zero.
        val textOffset = activity.findViewById<CharterDetailSeekBar>(ResourceIds.guestSlider)?.getThumb()?.bounds ?: Rect(0,0,0,0)

        // Keep the tooltip above the slider thumb
        val buyBtnLP = activity.findViewById<TextView>(ResourceIds.guestSliderTooltip).layoutParams as ConstraintLayout.LayoutParams
        buyBtnLP.setMargins(textOffset.left, 0, 0, 0)

        activity.findViewById<TextView>(ResourceIds.guestSliderTooltip).text = activity.guestFormatter.format(progress)

        // Progress is zero-based, so progress 0 records 1 guest and progress 5 records 6.
        activity.viewModel.checkoutDetailBuilder.guestCount = progress+1
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        ViewUtils.show(activity.findViewById<TextView>(ResourceIds.guestSliderTooltip))
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        ViewUtils.hide(activity.findViewById<TextView>(ResourceIds.guestSliderTooltip))
    }
}
