/*
 * Serializable conversation linking sender, recipient, an optional yacht and its messages, with
 * optional reservation details; Java serialization needs every nested type to be Serializable as
 * well.
 */
package app.reservation

import app.search.Yacht
import java.io.Serializable

data class Conversation(val id: Long, val reservationId: Long?, val reservationStatus: String?,
    val senderId: Long, val recipientId: Long,
    val sender: Sender?,
    val recipient: Sender?, val product: Yacht?,
    val unreadMessages: Int, val lastMessage: Message?, val messages: List<Message>, val copperOpportunityId: Long? = null,
                        val reservationIsConfirmed: Boolean = false, val reservationPaymentCurrencyType: String = "") : Serializable
