/*
 * Finishes the hosting activity when an upcoming-charters view is clicked.
 */
package reservations.upcoming

import android.view.View

class CloseClickListener(val fragment: UpcomingChartersFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }

}
