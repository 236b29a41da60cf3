/*
 * Subscription hook that shows loading on the presenter's current view; it needs an attached view.
 */
package account.di

import io.reactivex.functions.Consumer

class ShowLoadingForViewConsumer(private val presenter: AccountEditPresenter) : Consumer<io.reactivex.disposables.Disposable> {
    override fun accept(value: io.reactivex.disposables.Disposable) {
        presenter.getView()!!.showLoading2()
    }
}
