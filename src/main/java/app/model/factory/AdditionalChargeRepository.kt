/*
 * Declares a charge request whose Single emits one String result.
 */
package app.model.factory

import io.reactivex.Single

interface AdditionalChargeRepository {
    fun requestCharge(additionalChargeParams: AdditionalChargeParams): Single<String>
}
