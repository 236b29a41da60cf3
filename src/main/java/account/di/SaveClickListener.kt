/*
 * Forwards a save-button tap to the view's submitForm; nothing happens while no view is attached.
 */
package account.di

import android.view.View
import com.telbetro.account.UserAccountScreen

class SaveClickListener(private val screen: UserAccountScreen) : View.OnClickListener {
    override fun onClick(v: View) {
        (screen.presenter as AccountEditPresenter).getView()?.submitForm()
    }
}
