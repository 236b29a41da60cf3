package app.checkout

import app.conversation.data.MessageMapper
import app.conversation.data.RestMessage
import app.identity.IdentityVerificationBodyDto
import app.identity.IdentityVerificationResponseDto
import app.reservation.Message
import com.telbetro.data.api.CheckoutApi
import io.reactivex.Single

/**
 * The identity verification call under the parameter names CheckoutRepository passes.
 */
fun CheckoutApi.identityVerificationSession(
    userId: String,
    identityVerification: IdentityVerificationBodyDto
): Single<IdentityVerificationResponseDto> = identityVerificationSession(userId, identityVerification)

/**
 * The message responses carry the message the server sent back, so it is mapped as present.
 */
fun MessageMapper.map(from: RestMessage?): Message = map(from!!)
