/*
 * Passes the request to the repository and subscribes its Single on Schedulers.io(), relaying the
 * emitted String unchanged.
 */
package app.model.factory

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AdditionalChargeInteractor(private val additionalChargeRepository: AdditionalChargeRepository) {
    fun execute(request: AdditionalChargeParams): Single<String> =
            additionalChargeRepository.requestCharge(request).subscribeOn(Schedulers.io())
}
