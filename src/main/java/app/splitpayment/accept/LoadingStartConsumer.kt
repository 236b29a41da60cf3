/*
 * Sets the view model's loading flag when it receives the subscription's disposable, which is
 * otherwise ignored.
 */
package app.splitpayment.accept

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingStartConsumer(private val viewModel: AcceptSplitViewModel)
    : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
        viewModel.setLoading(true)
    }
}
