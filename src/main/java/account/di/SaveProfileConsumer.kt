/*
 * Each save click sends the pending changes for the current user through the update use case,
 * shows loading while the request runs, then closes the screen or shows an error.
 */
package account.di

import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers

class SaveProfileConsumer(val presenter: AccountEditPresenter, val view: AccountEditView) : Consumer<Unit> {
    override fun accept(value: Unit) {
        // pendingUser must already be set by UpdateAccountChangesMapper, or the !! throws. Results
        // are observed on the main thread because every callback touches the view.
        presenter.updateAccountUserUseCase.updateAccount(presenter.currentUser.id, presenter.updateAccountFormValidator.pendingUser!!)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowLoadingOnSubscribe(this))
            .doFinally(HideLoadingAction(this))
            .subscribe(OnProfileSavedConsumer(this), OnProfileSaveErrorConsumer(this))
    }
}
