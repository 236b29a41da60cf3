/*
 * Receives the result of a single Long-producing request for the checkout presenter: on success or
 * error it hides loading, then shows the amount or a mapped error message on whatever view is
 * attached.
 */
package app.checkout3

internal class CheckoutPriceObserver(private val presenter: CheckoutPresenter) : io.reactivex.observers.DisposableSingleObserver<Long>() {
    override fun onSuccess(amount: Long) {
        val amountInCents: Long = amount
        presenter.getView()?.hideLoading()
        presenter.getView()?.showRequestSuccess(amountInCents)
    }

    override fun onError(e: Throwable) {
        presenter.getView()?.hideLoading()
        presenter.getView()?.showError(presenter.netWorkErrorHandler.getMessageForError(e))
    }
}
