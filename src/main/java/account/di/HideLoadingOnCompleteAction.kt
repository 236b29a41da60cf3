package account.di

import x0.d.b0.Action

class HideLoadingOnCompleteAction(private val presenter: AccountEditPresenter) : Action {
    override fun run() {
        // Throws if the view is gone when this completes.
        presenter.getView()!!.hideLoading()
    }
}
