/*
 * Places the guest tooltip over the slider thumb just before the first frame draws, once the thumb
 * has real bounds, then unregisters itself.
 */
package app.booking.price

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ResourceIds
import com.telbetro.checkout.charter.CharterDetailsActivity
import com.telbetro.checkout.charter.widgets.CharterDetailSeekBar

class GuestSliderPreDrawListener(
    private val activity: CharterDetailsActivity
): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // A missing slider or thumb yields a zero rect, so the margin is 0.
        val thumbBounds = activity.findViewById<CharterDetailSeekBar>(ResourceIds.guestSlider)?.getThumb()?.bounds ?: Rect(0,0,0,0)

        val guestTOLP = activity.findViewById<TextView>(ResourceIds.guestSliderTooltip).layoutParams as ConstraintLayout.LayoutParams
        guestTOLP.setMargins(thumbBounds.left, 0, 0, 0)
        // Only needed for the first layout pass
        activity.findViewById<CharterDetailSeekBar>(ResourceIds.guestSlider).viewTreeObserver.removeOnPreDrawListener(this)
        // Returning true lets this frame draw; false would cancel it.
        return true
    }

}
