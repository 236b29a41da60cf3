/*
 * Result callback for the compression Single, where exactly one argument is non-null. On success
 * it starts the upload, sets the user id on the store and keeps the file for the cleanup consumer
 * to show; on failure it shows a fixed message.
 */
package account.di

import io.reactivex.functions.BiConsumer
import java.io.File

class OnImageCompressedConsumer(private val presenter: AccountEditPresenter) : BiConsumer<File?, Throwable?> {
    override fun accept(file: File?, t: Throwable?) {
        file?.let {
            presenter.profilePictureManager.uploadPhoto(it)
            presenter.profilePictureManager.setUserId(presenter.currentUser.id)
            presenter.avatarFile = it
        }
        t?.let { presenter.getView()?.showError("Something went wrong processing the image") }
    }
}
