package app.conversation.data

import app.dao.entity.DbMessage
import app.dao.entity.DbSender
import app.reservation.Message
import app.reservation.MessageRepository
import com.telbetro.data.db.TelbeTroDataBase
import io.reactivex.Completable
import org.threeten.bp.ZoneId

/**
 * The messages kept on the device, in the conversation_message table that ConversationMessageDao2
 * writes: a sent message is stored there and a deleted one removed.
 */
class ConversationMessageRepository(private val database: TelbeTroDataBase) : MessageRepository {

    /** Room builds the message DAO as ConversationMessageDao2 (see TelbeTroDataBase_Impl). */
    val messageDao: ConversationMessageDao2
        get() = database.favouritesDao() as ConversationMessageDao2

    override fun sendMessage(message: Message): Completable = Completable.fromAction {
        val dao = messageDao
        database.runInTransaction { dao.insertionAdapter.insert(toDbMessage(message)) }
    }

    override fun deleteMessage(messageId: Long): Completable = Completable.fromAction {
        database.openHelper.writableDatabase
            .execSQL("DELETE FROM conversation_message WHERE id = ?", arrayOf<Any>(messageId))
    }

    /** Stored times are epoch milliseconds, as RestMessageMapper writes them. */
    private fun toDbMessage(message: Message): DbMessage {
        val sender = message.user
        return DbMessage(
            message.id,
            message.body,
            message.createdAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            message.conversationId,
            DbSender(sender.id, sender.firstName, sender.lastName, sender.avatarUrl, sender.isMember,
                sender.email, sender.phoneNumber, sender.birthday),
            message.reservationId,
            message.isRead,
            message.reservationStatus,
            message.reservationIsConfirmed,
            message.reservationPaymentMethodType
        )
    }
}
