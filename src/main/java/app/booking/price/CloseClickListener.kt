/*
 * Click listener that closes the charter details screen by finishing its activity.
 */
package app.booking.price

import android.view.View
import com.telbetro.checkout.charter.CharterDetailsActivity

class CloseClickListener(
    private val activity: CharterDetailsActivity
): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
