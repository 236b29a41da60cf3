package account.di

import x0.d.b0.Consumer
import x0.d.y.b.AndroidSchedulers

class SaveProfileConsumer(val presenter: AccountEditPresenter, val view: AccountEditView) : Consumer<Unit> {
    override fun accept(value: Unit) {
        // Save must only be clickable after UpdateAccountChangesMapper has set pendingUser; a null
        // here throws.
        presenter.updateAccountUserUseCase.updateAccount(presenter.currentUser.id, presenter.updateAccountFormValidator.pendingUser!!)
            .l(AndroidSchedulers.mainThread())
            .f(ShowLoadingOnSubscribe(this))
            .d(HideLoadingAction(this))
            .n(OnProfileSavedConsumer(this), OnProfileSaveErrorConsumer(this))
    }
}
