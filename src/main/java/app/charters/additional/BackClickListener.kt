/*
 * Treats a click on the attached view as a back press on the add-charge screen.
 */
package app.charters.additional

import android.view.View
import com.telbetro.reservations.additional_charters.AdditionalChargeScreen

class BackClickListener(private val screen: AdditionalChargeScreen) : View.OnClickListener {
    override fun onClick(view: View?) {
        screen.onBackPressed()
    }
}
