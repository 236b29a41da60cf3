/*
 * Implements the split repository over the split payment API. Each method issues one Single
 * request and maps the reply, either to the first server message or through the split guest mapper
 * to domain splits.
 */
package app.split.payment

import e.a.x.split.Split as SplitGuest
import e.a.x.split.SplitRepository
import com.telbetro.data.api.SplitPaymentApi
import io.reactivex.Single

class SplitPaymentRepository(
    private val splitPaymentApi: SplitPaymentApi,
    private val splitMapper: SplitGuestMapper
): SplitRepository {

    override fun requestSplitInvite(splitId: Long, userId: Long): Single<String> =
        splitPaymentApi.declineSplitpayment(splitId, userId)
            .map {
                // First message of the response, or an empty string when there is none
                it.messages?.run {
                    if (isEmpty()) "" else this[0]
                } ?: ""
            }

    override fun cancelSplitInvite(splitId: Long, userId: Long): Single<String> =
        splitPaymentApi.acceptSplitpayment(splitId, userId)
            .map {
                // Same message extraction as requestSplitInvite, applied to the acceptSplitpayment
                // reply.
                it.messages?.run {
                    if (isEmpty()) "" else this[0]
                } ?: ""
            }

    override fun getSplitGuests(userId: Long): Single<List<SplitGuest>> =
        splitPaymentApi.checkSplitPaymentsForUser(userId).map {
            // A null split list gives an empty list rather than an error.
            it.splits?.map(splitMapper::convert) ?: emptyList()
        }

    override fun getSplitGuestForReservation(reservationId: Long, userId: Long): Single<SplitGuest> =
        splitPaymentApi.getSplitGuestForReservation(reservationId, userId).map {
            // A null split throws inside map, so the Single signals an error instead of emitting a
            // value.
            splitMapper.convert(it.split!!)
        }
}
