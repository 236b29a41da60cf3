/*
 * Turns an RxJava value-or-error callback into the model's result pair, mapping any error through
 * the failure handler; postValue allows calls from any thread.
 */
package app.charters.additional

import app.api.failure.ApiResult
import io.reactivex.functions.BiConsumer

class ChargeResultPublisher(private val viewModel: AdditionalChargeViewModel) : BiConsumer<String?, Throwable?> {
    override fun accept(t: String?, e: Throwable?) {
        viewModel.mutableResult.postValue(
            (t to (e?.let {
                viewModel.failureHandler.handle(
                    e
                )
            })) as Pair<String?, ApiResult?>?
        )
    }
}
