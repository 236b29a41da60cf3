/*
 * Declares sending a message and deleting one by id, both returning Completable.
 */
package app.reservation

import io.reactivex.Completable

interface MessageRepository {

    /**
     * Send [Message]
     */
    fun sendMessage(message: Message): Completable

    /**
     * Delete [Message]
     */
    fun deleteMessage(messageId: Long): Completable
}
