/*
 * Continues the split-payment load after a profile refresh: on success it stores the fresh user in
 * the session and loads with its id; on error it loads with the original id.
 */
package e.a.splitpayment

import app.data.api.UserProfile

internal class UserLoadObserver(
    private val presenter: SplitPaymentPresenter,
    private val userId: Long
) : io.reactivex.observers.DisposableSingleObserver<UserProfile>() {
    override fun onSuccess(user: UserProfile) {
        presenter.authenticatorManager.setSession(user)
        presenter.loadSplitPayment(user.id)
    }

    override fun onError(e: Throwable) {
        presenter.loadSplitPayment(userId)
    }
}
