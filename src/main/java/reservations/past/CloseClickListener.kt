/*
 * Finishes the hosting activity when a past-charters view is clicked.
 */
package reservations.past

import android.view.View

class CloseClickListener(val fragment: PastChartersFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.activity?.finish()
  }

}
