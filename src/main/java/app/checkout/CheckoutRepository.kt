/*
 * Implements ReservationApi as a thin layer over CheckoutApi: each method calls one CheckoutApi
 * method and converts the reply inside the returned Single with a mapper. The response mappers are
 * created lazily on first use. The request mapper is created at once because it captures the user
 * and client-origin attributes passed to the constructor. The repository keeps no other state.
 */
package app.checkout

import app.checkout.details.CheckoutDetails
import app.checkout.details.ReservationApi
import app.checkout.mapper.CryptoChargeMapper
import app.conversation.data.MessageMapper
import app.data.api.UserProfile
import app.di2.ClientOriginAttributesDto
import app.identity.IdentityVerificationBodyMapper
import app.identity.IdentityVerificationResponseMapper
import app.identity2.IdentityVerification
import app.identity2.IdentityVerificationResponse
import com.telbetro.data.api.CheckoutApi
import io.reactivex.Single

class CheckoutRepository(
    private val checkoutApi: CheckoutApi,
    attributesDto: ClientOriginAttributesDto,
    currentUser: UserProfile,
    ) : ReservationApi {

    private val sendMessageResponseMapper by lazy { MessageMapper() }
    private val identityVerificationResponseMapper by lazy { IdentityVerificationResponseMapper() }
    private val identityVerificationRequestMapper by lazy { IdentityVerificationBodyMapper() }
    private val cryptoChargeMapper by lazy { CryptoChargeMapper() }
    /**
     * Unlike the lazy mappers above, this one is built eagerly because it is the only holder of
     * currentUser and attributesDto, from which every submit and update body is built.
     */
    private val checkoutRequestMapper = CheckoutRequestMapper(currentUser, attributesDto)

    /**
     * The user id is passed as its own argument, apart from the mapped verification body.
     */
    override fun createReservation(identityVerification: IdentityVerification): Single<IdentityVerificationResponse> =
        checkoutApi.identityVerificationSession(
            userId = identityVerification.userId,
            identityVerification = identityVerificationRequestMapper.map(identityVerification)
        ).map(identityVerificationResponseMapper::map)

    override fun getReservation(reservationId: Long) =
        checkoutApi.cryptoCharge(reservationId)
            .map(cryptoChargeMapper::map)

    /**
     * Posts through the instant endpoint and yields copperOpportunityId, or 0 when the reply's
     * reservation or that id is null.
     */
    override fun submitReservation(checkoutDetail: CheckoutDetails) =
        checkoutApi.requestInstantReservation(
            checkoutRequestMapper.map(checkoutDetail)
        ).map { it.reservation?.copperOpportunityId ?: 0 }

    /**
     * Cancel, decline and accept all reduce the reply to its restMessage, run through
     * MessageMapper.
     */
    override fun cancelReservation(reservationId: Long) =
        checkoutApi.cancelReservation(reservationId)
            .map { sendMessageResponseMapper.map(it.restMessage) }

    /**
     * Sends the same mapped body and uses the same 0 fallback as submitReservation, but posts
     * through requestReservation instead of the instant endpoint.
     */
    override fun updateReservation(checkoutDetail: CheckoutDetails) =
        checkoutApi.requestReservation(
            checkoutRequestMapper.map(checkoutDetail)
        ).map { it.reservation?.copperOpportunityId ?: 0 }

    override fun declineReservation(reservationId: Long) =
        checkoutApi.declineReservation(reservationId)
            .map { sendMessageResponseMapper.map(it.restMessage) }

    /**
     * Paged form of getReservation: the same cryptoCharge call plus a page index, mapped the same
     * way.
     */
    override fun getReservationPage(reservationId: Long, page: Int) =
        checkoutApi.cryptoCharge(reservationId, page)
            .map(cryptoChargeMapper::map)

    override fun acceptReservation(reservationId: Long) =
        checkoutApi.acceptReservation(reservationId)
            .map { sendMessageResponseMapper.map(it.restMessage) }
}
