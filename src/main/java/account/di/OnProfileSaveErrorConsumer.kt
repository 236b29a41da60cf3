/*
 * Save-request error handler: shows the mapped error message on the view held by the originating
 * SaveProfileConsumer.
 */
package account.di

import io.reactivex.functions.Consumer

class OnProfileSaveErrorConsumer(private val saveConsumer: SaveProfileConsumer) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val errorMessage = saveConsumer.presenter.netWorkErrorHandler.getMessageForError(error)
        saveConsumer.view.showError(errorMessage)
    }
}
