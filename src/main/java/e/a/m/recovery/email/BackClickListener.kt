/*
 * Makes a click on the attached view act as the recovery email screen's back action.
 */
package e.a.m.recovery.email

import android.view.View
import com.telbetro.account.recovery.email.AccRecoveryEmailScreen

class BackClickListener(screen: AccRecoveryEmailScreen) : View.OnClickListener {
    val screen: AccRecoveryEmailScreen
    init {
        this.screen = screen
    }

    override fun onClick(v: View) {
        // The click runs the same path as the system back button, whatever view was clicked.
        this.screen.onBackPressed()
    }
}
