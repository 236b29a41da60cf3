package app.conversation.data

import androidx.room.Dao

/**
 * Room DAO for the conversation_message table; Room builds ConversationMessageDao2 from it.
 */
@Dao
abstract class ConversationMessageDao
