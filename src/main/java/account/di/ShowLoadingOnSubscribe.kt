package account.di

import x0.d.b0.Consumer

class ShowLoadingOnSubscribe(private val saveConsumer: SaveProfileConsumer) : Consumer<x0.d.z.c> {
    /**
     * Runs when the save request is subscribed, before any result arrives.
     */
    override fun accept(value: x0.d.z.c) {
        saveConsumer.view.showLoading2()
    }
}
