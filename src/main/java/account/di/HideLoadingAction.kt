package account.di

import x0.d.b0.Action

class HideLoadingAction(private val saveConsumer: SaveProfileConsumer) : Action {
    /**
     * Pairs with ShowLoadingOnSubscribe in the same save chain.
     */
    override fun run() {
        saveConsumer.view.hideLoading()
    }
}
