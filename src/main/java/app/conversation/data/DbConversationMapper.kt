package app.conversation.data

import app.booking.Mapper
import app.dao.entity.DbConversation
import app.dao.entity.DbConversationYacht
import app.dao.entity.DbSender
import app.reservation.Conversation
import app.reservation.Sender
import app.search.Yacht
import app.search.YachtLocation
import app.search.YachtOwner

/**
 * Turns a stored conversation back into the domain model. The stored row keeps no messages, so the
 * list is empty (ConversationMapper fills it from the aggregate); a missing payment currency type
 * becomes "".
 */
class DbConversationMapper : Mapper<DbConversation, Conversation> {

    private val messageMapper by lazy { DbMessageMapper() }

    override fun map(from: DbConversation): Conversation = Conversation(
        id = from.id,
        reservationId = from.reservationId,
        reservationStatus = from.reservationStatus,
        senderId = from.senderId,
        recipientId = from.recipientId,
        sender = toSender(from.sender),
        recipient = toSender(from.recipient),
        product = toYacht(from.conversationYacht),
        unreadMessages = from.undeadMessagesCount,
        lastMessage = from.lastMessage?.let { messageMapper.map(it) },
        messages = listOf(),
        reservationIsConfirmed = from.reservationIsConfirmed,
        reservationPaymentCurrencyType = from.reservationPaymentCurrencyType ?: ""
    )

    /**
     * The stored yacht keeps only its slug, id, image, name, city and owner; the location carries
     * just the city.
     */
    private fun toYacht(from: DbConversationYacht): Yacht =
        Yacht.YachtBuilder(from.id, from.slug ?: "").apply {
            setImage(from.name, from.image)
            city = from.locationCity
            location = YachtLocation(0, "", from.locationCity, "", "", "", "", "")
            owner = from.owner?.let { YachtOwner(it.id, it.firstName, it.lastName, it.email, it.phone) }
        }.build()

    companion object {
        fun toSender(from: DbSender): Sender = Sender(
            from.id,
            from.firstName,
            from.lastName,
            from.avatarUrl,
            from.isMember,
            from.email,
            from.phoneNumber,
            from.birthday
        )
    }
}
