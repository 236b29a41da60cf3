/*
 * Passes a save button click to the update view's form submission through the screen's presenter.
 */
package app.login.update

import android.view.View
import com.telbetro.login.update.SocialLoginUpdateScreen

internal class SaveClickListener(private val screen: SocialLoginUpdateScreen) :
    View.OnClickListener {
  override fun onClick(view: View) {
    (screen.presenter as SocialLoginUpdatePresenter).view?.submitForm()
  }
}
