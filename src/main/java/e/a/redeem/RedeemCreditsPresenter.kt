package e.a.redeem

import app.auth2.SessionManager as SessionRepository
import app.di2.ErrorMessageMapper
import app.credits.RedeemCredits
import app.mvp.presenter.BasePresenter

class RedeemCreditsPresenter(
    val redeemCreditsUseCase: RedeemCredits,
    val errorHandler: ErrorMessageMapper,
    val authenticatorManager: SessionRepository
) : BasePresenter<RedeemCreditsView>() {

    override fun detachView(fromError: Boolean) {
        val reference = viewRef
        if (reference != null) {
            reference.clear()
            viewRef = null
        }
        // An error detach keeps the use case's subscriptions running; any other detach clears
        // them, so a redeem after the screen returns still runs.
        if (!fromError){
            redeemCreditsUseCase.disposables.clear()
        }
    }
}
