package app.reservation

import x0.d.b

/**
 * sendMessage takes a whole Message; deleteMessage needs only its id.
 */
interface MessageRepository {

    /**
     * Send [Message]
     */
    fun sendMessage(message: Message): b

    /**
     * Delete [Message]
     */
    fun deleteMessage(messageId: Long): b
}
