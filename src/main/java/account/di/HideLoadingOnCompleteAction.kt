/*
 * Hides loading through the presenter's current view and throws if no view is attached.
 */
package account.di

import io.reactivex.functions.Action

class HideLoadingOnCompleteAction(private val presenter: AccountEditPresenter) : Action {
    override fun run() {
        presenter.getView()!!.hideLoading()
    }
}
