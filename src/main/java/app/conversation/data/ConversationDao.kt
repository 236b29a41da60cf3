/*
 * Room DAO for conversation and message rows. saveConversation splits an aggregate into one
 * conversation row and its message rows. saveMessage points the parent conversation's lastMessage
 * at the new message and then stores the message. Every insert uses IGNORE, so a row whose key
 * already exists is kept unchanged; only updateConversation rewrites a stored conversation.
 */
package app.conversation.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.dao.entity.DbConversation
import app.dao.entity.DbMessage
import app.data.user.result.DbYachtAggregate

@Dao
abstract class ConversationDao {

    /**
     * The aggregate's yacht holds the DbConversation and similarYachts the DbMessage list; either
     * may be null and is then skipped.
     */
    fun saveConversation(conversation: DbYachtAggregate) {

        val conversation1 = conversation.yacht
        if (conversation1 != null) insertConversation(conversation1)

        val similarYachts = conversation.similarYachts
        if (similarYachts != null) insertMessages(similarYachts)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertConversation(conversation: DbConversation)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMessages(conversation: List<DbMessage>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertConversations(conversations: List<DbConversation>)

    @Update
    abstract fun updateConversation(conversation: DbConversation)

    /**
     * If the conversation is not stored yet, only the message is inserted. If the message id
     * already exists, the insert is ignored, but the conversation's lastMessage has still been
     * replaced by then.
     */
    open fun saveMessage(message: DbMessage) {

        val conversation = getConversation(message.conversationId)?.copy(
            lastMessage = message
        )

        if (conversation != null) {
            updateConversation(conversation)
        }

        insertMessages(message)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMessages(messages: DbMessage)

    @Query("SELECT * FROM DbConversation WHERE id = :id")
    abstract fun getConversation(id: Long): DbConversation?

    @Query("DELETE FROM DbConversation")
    abstract fun clear()

    @Query("DELETE FROM DbConversation WHERE id = :id")
    abstract fun deleteConversation(id: Long)
}
