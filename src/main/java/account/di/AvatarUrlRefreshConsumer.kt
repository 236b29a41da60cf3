/*
 * When the progress value is 105, pushes the store's token into avatarUrlPublisher so the combined
 * form stream re-checks the save button; null and other values are ignored.
 */
package account.di

import io.reactivex.functions.Consumer

class AvatarUrlRefreshConsumer(private val presenter: AccountEditPresenter) : Consumer<Int?> {
    override fun accept(value: Int?) {
        if (value != null) {
            if (105 == value) {
                presenter.avatarUrlPublisher.onNext(presenter.profilePictureManager.getToken())
            }
        }
    }
}
