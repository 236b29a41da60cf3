/*
 * Redeems a credit code as a reactive use case. load wraps the code string in a CodeBody, sends it
 * through the repository's checkoutApi, and maps the reply to RedeemedCredits with
 * RedeemCreditMapper. The UseCase base receives the schedulers and the disposable container.
 */
package app.credits

import app.checkout2.CodeBody
import app.checkout2.RedeemCreditMapper
import app.checkout2.RedeemCreditRepositoryImpl
import app.usecase.UseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class RedeemCredits(
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler,
    compositeDisposable: CompositeDisposable,
    private val creditRepository: RedeemCreditRepository
): UseCase<RedeemedCredits, String>(threadExecutor, postExecutionThread, compositeDisposable) {

    override fun load(params: String): Single<RedeemedCredits> {
        val repository = creditRepository as RedeemCreditRepositoryImpl
        return repository.checkoutApi.redeemCredit(CodeBody(params)).map(RedeemCreditMapper)
    }
}
