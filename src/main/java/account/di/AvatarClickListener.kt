/*
 * Forwards an avatar tap to the view's image picker; nothing happens while no view is attached.
 */
package account.di

import android.view.View
import com.telbetro.account.UserAccountScreen

class AvatarClickListener(private val screen: UserAccountScreen) : View.OnClickListener {
    override fun onClick(v: View) {
        (screen.presenter as AccountEditPresenter).getView()?.openImagePicker()
    }
}
