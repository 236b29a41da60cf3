/*
 * doOnSubscribe hook for the save request: shows loading on the SaveProfileConsumer's view before
 * the request starts.
 */
package account.di

import io.reactivex.functions.Consumer

class ShowLoadingOnSubscribe(private val saveConsumer: SaveProfileConsumer) : Consumer<io.reactivex.disposables.Disposable> {
    override fun accept(value: io.reactivex.disposables.Disposable) {
        saveConsumer.view.showLoading2()
    }
}
