/*
 * Posts an additional charge for a reservation through ChartersApi and reduces the server's reply
 * to its message text.
 */
package app.charter

import app.model.factory.AdditionalChargeParams
import app.model.factory.AdditionalChargeRepository
import com.telbetro.data.reservations.ChartersApi
import io.reactivex.Single

class AdditionalChargeRepositoryImpl(private val chartersApi: ChartersApi) : AdditionalChargeRepository {

    override fun requestCharge(params: AdditionalChargeParams): Single<String> {
        // A null message becomes an empty string, so subscribers always receive a String.
        return chartersApi.postAdditionalCharter(params.reservationId, PostAdditionalChargeRequest(params.chargeDescription, params.chargeCurrency, params.chargeAmount)).map { it.message.orEmpty() }
    }
}
