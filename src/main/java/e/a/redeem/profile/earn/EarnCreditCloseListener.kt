/*
 * Finishes the profile earn-credit screen whenever the view this listener is set on is clicked.
 */
package e.a.redeem.profile.earn

import android.view.View
import com.telbetro.credits.profile.earn.ProfileEarnCreditScreen

class EarnCreditCloseListener(
        private val screen: ProfileEarnCreditScreen
) : View.OnClickListener {

    override fun onClick(v: View?) {
        screen.finish()
    }
}
