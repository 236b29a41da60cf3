/*
 * Turns a RestConversation into a Conversation and hands the nested parts to their own mappers:
 * users, messages and the attached yacht. Each helper mapper is built lazily on first use and then
 * reused by later map calls on the same instance. A null nested object stays null, except a null
 * message list, which becomes an empty list.
 */
package app.conversation.data

import app.booking.Converter
import app.booking.Mapper
import app.charters.ReservationMapper
import app.data.common.BackendSeasonDateCalculator
import app.data.common.RestPriceMapper
import app.data.common.RestSeasonMapper
import app.data.common.RestYacht
import app.data.common.YachtDtoMapper
import app.data.common.time.SystemClock
import app.reservation.Conversation
import app.reservation.Message
import app.reservation.Sender
import app.search.Yacht

class ConversationMapper2 : Mapper<RestConversation, Conversation> {

  private val userMapper by lazy { UserMapper() as Mapper<UserRest, Sender> }
  private val messageMapper by lazy { MessageMapper() as Mapper<RestMessage, Message> }
  private val conversationFactory by lazy { ReservationMapper() }
  /**
   * Yacht converter for the conversation's product, built once per ConversationMapper2 so that
   * later conversations do not rebuild the season and price mappers.
   */
  private val cacheSource: Converter<RestYacht, Yacht> by lazy {
    // one price mapper instance is shared by the season mapper and the yacht mapper
    val priceMapper = RestPriceMapper()
    YachtDtoMapper(
        restSeasonMapper = RestSeasonMapper(
            priceMapper = priceMapper,
            dateCalculator = BackendSeasonDateCalculator(SystemClock.Default())
        ),
        priceMapper = priceMapper
    )
  }

  /**
   * Ids and reservation fields are copied as they are, and unreadMessagesCount is carried over as
   * unseenCount; sender, recipient, product and lastMessage are mapped only when present.
   */
  override fun map(from: RestConversation): Conversation {
    return Conversation(
        id = from.id,
        reservationId = from.reservationId,
        reservationStatus = from.reservationStatus,
        senderId = from.senderId,
        recipientId = from.recipientId,
        sender = from.sender?.let { userMapper.map(it) },
        recipient = from.recipient?.let { userMapper.map(it) },
        product = from.product?.let { cacheSource.convert(it) },
        unseenCount = from.unreadMessagesCount,
        lastMessage = from.lastMessage?.let { messageMapper.map(it) },
        messages = from.messages?.map { messageMapper.map(it) } ?: listOf(),
        copperOpportunityId = from.copperOpportunityId
    )
  }

}
