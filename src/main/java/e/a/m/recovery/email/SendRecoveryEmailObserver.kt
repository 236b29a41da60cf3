/*
 * Delivers the single result of the recovery email request to the presenter's current view. It
 * first hides loading, then shows the success message or an error mapped by errorHandler.
 */
package e.a.m.recovery.email

import io.reactivex.observers.DisposableSingleObserver

class SendRecoveryEmailObserver(presenter: RecoveryEmailPresenter) : DisposableSingleObserver<String>() {

    val presenter: RecoveryEmailPresenter
    init {
        this.presenter = presenter
    }

    override fun onError(e: Throwable) {
        // The view is read before each call, so a view that is detached between the calls is
        // skipped.
        var view = this.presenter.view
        if (view != null) {
            view.hideLoading()
        }

        view = this.presenter.view
        if (view != null) {
            // Raw exceptions never reach the view; errorHandler turns the throwable into the text
            // the user sees.
            view.showErrorMessage(this.presenter.errorHandler.toUserMessage(e))
        }
    }

    override fun onSuccess(successMessage: String) {
        var view = this.presenter.view
        if (view != null) {
            view.hideLoading()
        }

        view = this.presenter.view
        // After detachView clears the view, a late success is dropped without any effect.
        if (view != null) {
            view.showSuccessMessage(successMessage)
        }
    }
}
