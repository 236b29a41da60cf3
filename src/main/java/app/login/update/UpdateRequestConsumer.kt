/*
 * On each save click, sends the pending account update for the current user. It shows loading on
 * subscribe, hides it when the request finishes, and delivers the result on the main thread.
 */
package app.login.update

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class UpdateRequestConsumer(internal val presenter: SocialLoginUpdatePresenter,
    internal val view: SocialLoginUpdateView) : Consumer<Unit> {

  override fun accept(unit: Unit) {

    // accountUser stays null until a change is detected, and in that case !! throws.
    presenter.updateAccountUserUseCase.updateAccount(presenter.currentUser.id,
        presenter.socialLoginUpdateFormValidator.accountUser!!)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(LoadingStartConsumer(this))
        .doFinally(HideLoadingAction(this))
        .subscribe(UpdateSuccessConsumer(this), UpdateErrorConsumer(this))

  }
}
