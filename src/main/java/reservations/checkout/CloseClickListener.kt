/*
 * Handles a close tap on the reservation detail screen by telling the presenter's view it was
 * closed, then playing the slide-down exit animation.
 */
package reservations.checkout

import android.view.View
import com.telbetro.R
import com.telbetro.reservations.detail.ReservationDetailScreen

class CloseClickListener(private val screen: ReservationDetailScreen) : View.OnClickListener {
    override fun onClick(v: View) {
        val presenter = screen.presenter as DetailPresenter
        presenter.view?.onCloseClicked()
        screen.overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
    }
}
