/*
 * Forwards a click on a view to the email login screen's back handling.
 */
package app.login.email

import android.view.View
import com.telbetro.login.email.EmailLoginScreen

class BackClickListener(private val screen: EmailLoginScreen) : View.OnClickListener {
  override fun onClick(v: View) {
    screen.onBackPressed()
  }
}
