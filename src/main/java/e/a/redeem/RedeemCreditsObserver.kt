/*
 * Handles the result of a credit redemption. On success it rewrites the session user's credit
 * totals and current credit, saves the session, then hides loading and shows the redeemed credits.
 * On error it hides loading and shows the error mapper's message for the throwable. View calls are
 * skipped while no view is attached.
 */
package e.a.redeem

import app.credits.RedeemedCredits
import app.data.profile.UserCurrentCredit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.observers.DisposableSingleObserver

class RedeemCreditsObserver(
    private val presenter: RedeemCreditsPresenter
) : DisposableSingleObserver<RedeemedCredits>() {

    override fun onSuccess(credits: RedeemedCredits) {
        val authenticatorManager = presenter.authenticatorManager
        val user = authenticatorManager.currentSession.user
        // The total credits are replaced by the redeemed amounts, not merged with the old ones.
        (user.userTotalCredits as MutableList).clear()
        (user.userTotalCredits as MutableList).addAll(credits.amounts)
        user.currentCredit = UserCurrentCredit(
            credits.id,
            "",
            credits.code,
            "",
            credits.redemptions,
            credits.amount.toLong(),
            credits.amountCurrency)
        // Persist the updated session; failures are reported to Crashlytics
        authenticatorManager.sessionSource.saveSession(authenticatorManager.currentSession)
            .subscribe({}, FirebaseCrashlytics.getInstance()::recordException)
            .isDisposed

        presenter.view?.hideLoading()
        presenter.view?.showCredits(credits)
    }

    /**
     * On error the session and the user's credits are left untouched.
     */
    override fun onError(throwable: Throwable) {
        presenter.view?.hideLoading()
        presenter.view?.showError(presenter.errorHandler.getMessageForError(throwable))
    }
}
