/*
 * Closed set of actions a conversation screen can emit, each carrying the one value needed to act
 * on it.
 */
package app.conversations.ui

import app.contact.detail.ContactDetails

sealed class ConversationAction {
  data class Yacht(val yachtSlug: String) : ConversationAction()
  data class CharterDetail(val reservationId: Long) : ConversationAction()
  data class OwnerDetails(val contactDetails: ContactDetails) : ConversationAction()
}
