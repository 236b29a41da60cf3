package app.conversation.data

import app.booking.Converter
import app.data.common.RestPrice
import app.data.common.RestSeason
import app.data.common.YachtDtoMapper
import app.reservation.Conversation
import app.reservation.Message
import app.reservation.Sender
import app.search.Price
import app.search.Season
import app.search.Yacht
import org.threeten.bp.LocalDateTime

/*
 * The mappers of this package build the domain models with argument names of their own; these
 * overloads take those names and pass each value to the model's own parameter.
 */

/** MessageMapper's names: read is isRead, sender is user, the currency type is the method type. */
fun Message(
    id: Long,
    body: String,
    read: Boolean,
    createdAt: LocalDateTime,
    conversationId: Long,
    sender: Sender,
    reservationId: Long?,
    reservationStatus: String?,
    reservationIsConfirmed: Boolean,
    reservationPaymentCurrencyType: String
): Message = Message(
    id = id,
    body = body,
    isRead = read,
    createdAt = createdAt,
    conversationId = conversationId,
    user = sender,
    reservationId = reservationId,
    reservationStatus = reservationStatus,
    reservationIsConfirmed = reservationIsConfirmed,
    reservationPaymentMethodType = reservationPaymentCurrencyType
)

/** UserMapper's names: member is isMember. */
fun Sender(
    id: Long,
    firstName: String,
    lastName: String,
    avatarUrl: String?,
    member: Boolean,
    email: String?,
    phoneNumber: String?,
    birthday: String?
): Sender = Sender(id, firstName, lastName, avatarUrl, member, email, phoneNumber, birthday)

/** ConversationMapper2's names: unseenCount is unreadMessages. */
fun Conversation(
    id: Long,
    reservationId: Long?,
    reservationStatus: String?,
    senderId: Long,
    recipientId: Long,
    sender: Sender?,
    recipient: Sender?,
    product: Yacht?,
    unseenCount: Int,
    lastMessage: Message?,
    messages: List<Message>,
    copperOpportunityId: Long?
): Conversation = Conversation(
    id = id,
    reservationId = reservationId,
    reservationStatus = reservationStatus,
    senderId = senderId,
    recipientId = recipientId,
    sender = sender,
    recipient = recipient,
    product = product,
    unreadMessages = unseenCount,
    lastMessage = lastMessage,
    messages = messages,
    copperOpportunityId = copperOpportunityId
)

/** ConversationMapper2's names: restSeasonMapper is the yacht mapper's seasonMapper. */
fun YachtDtoMapper(
    restSeasonMapper: Converter<RestSeason, Season>,
    priceMapper: Converter<RestPrice, Price>
): YachtDtoMapper = YachtDtoMapper(seasonMapper = restSeasonMapper, priceMapper = priceMapper)
