/*
 * Flattens a REST conversation into one DbConversation row. It copies ids and status fields,
 * converts sender, recipient and last message with the user and message mappers, and nests a
 * DbConversationYacht built from the product. The constructor id is stored next to the
 * conversation's own from.id.
 */
package app.conversation.data

import app.booking.Mapper
import app.dao.entity.DbConversation
import app.dao.entity.DbConversationYacht
import app.dao.entity.DbYachtOwner

class RestConversationMapper(private val id: Long) : Mapper<RestConversation, DbConversation> {

    private val userMapper by lazy { RestUserMapper() }
    private val messageMapper by lazy { RestMessageMapper() }

    override fun map(from: RestConversation): DbConversation {

        // The owner is built only when both the product and its owner are present; its missing
        // text fields become empty strings.
        val convoProduct = from.product?.yachtOwner?.let { product ->
            DbYachtOwner(
                product.id,
                product.firstName ?: "",
                product.lastName ?: "",
                product.email ?: "",
                product.phone ?: ""
            )
        }

        // Without a product the row gets id 0 and empty strings, while slug stays null.
        val conversationYacht = DbConversationYacht(
            from.product?.slug,
            from.product?.id ?: 0,
            from.product?.image ?: "",
            from.product?.name ?: "",
            from.product?.location?.city ?: "",
            convoProduct
        )

        return DbConversation(
            from.id,
            id,
            from.reservationId,
            from.reservationStatus,
            from.senderId,
            from.recipientId,
            userMapper.map(from.sender!!),
            userMapper.map(from.recipient!!),
            from.unreadMessagesCount,
            from.lastMessage?.let { messageMapper.map(it) },
            conversationYacht,
            from.reservation?.confirmed ?: false,
            from.reservation?.paymentCurrencyType
        )
    }
}
