/*
 * Stores the profile returned by the update as the current session, then closes the edit screen.
 */
package account.di

import app.data.api.UserProfile
import io.reactivex.functions.Consumer

class OnProfileSavedConsumer(private val saveConsumer: SaveProfileConsumer) : Consumer<UserProfile> {
    override fun accept(value: UserProfile) {
        saveConsumer.presenter.authenticatorManager.setSession(value)
        saveConsumer.view.close()
    }
}
