/*
 * Used as doFinally on the save request, so loading is hidden after success, error or disposal.
 */
package account.di

import io.reactivex.functions.Action

class HideLoadingAction(private val saveConsumer: SaveProfileConsumer) : Action {
    override fun run() {
        saveConsumer.view.hideLoading()
    }
}
