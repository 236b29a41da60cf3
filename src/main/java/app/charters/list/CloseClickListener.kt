/*
 * Closes the reservations screen when the attached view is clicked.
 */
package app.charters.list

import android.view.View
import com.telbetro.reservations.ReservationsScreen

class CloseClickListener(private val screen: ReservationsScreen) : View.OnClickListener {
    override fun onClick(view: View?) {
        screen.finish()
    }
}
