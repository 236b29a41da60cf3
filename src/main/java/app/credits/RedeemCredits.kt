package app.credits

import app.checkout2.CodeBody
import app.checkout2.RedeemCreditMapper
import app.checkout2.RedeemCreditRepositoryImpl
import app.usecase.UseCase
import x0.d.r
import x0.d.s
import x0.d.z.b

class RedeemCredits(
    threadExecutor: r,
    postExecutionThread: r,
    compositeDisposable: b,
    private val creditRepository: RedeemCreditRepository
): UseCase<String>(threadExecutor, postExecutionThread, compositeDisposable) {

    override fun load(params: String): s {
        // Requires RedeemCreditRepositoryImpl; any other implementation throws ClassCastException
        // here.
        val repository = creditRepository as RedeemCreditRepositoryImpl
        // Sends params unchanged inside CodeBody; the response passes through RedeemCreditMapper.
        return repository.checkoutApi.redeemCredit(CodeBody(params)).k(RedeemCreditMapper.INSTANCE)
    }
}
