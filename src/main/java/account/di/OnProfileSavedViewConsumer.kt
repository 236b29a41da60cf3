/*
 * Works like OnProfileSavedConsumer, but it reaches the view through the presenter, so an attached
 * view is required.
 */
package account.di

import app.data.api.UserProfile
import io.reactivex.functions.Consumer

class OnProfileSavedViewConsumer(private val presenter: AccountEditPresenter) : Consumer<UserProfile> {
    override fun accept(value: UserProfile) {
        presenter.authenticatorManager.setSession(value)
        presenter.getView()!!.close()
    }
}
