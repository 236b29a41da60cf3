/*
 * Shares two payload-less events, sign-out and account deletion, across everything scoped to one
 * activity.
 */
package app.auth.presenter

import androidx.lifecycle.ViewModel
import app.base3.ActionLiveData

class SignOutViewModel : ViewModel() {

    val signOutEvent = ActionLiveData<Unit>()
    val deleteAccountEvent = ActionLiveData<Unit>()

}
