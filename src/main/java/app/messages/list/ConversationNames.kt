package app.messages.list

import app.reservation.Conversation
import app.reservation.Sender

/** The list keys conversations by their id. */
val Conversation.conversationId: Long
    get() = id

/** The row shows the other side's full name. */
val Sender.fullName: String
    get() = getFullName()

/** The avatar falls back to the other side's initials. */
val Sender.initials: String
    get() = getInitials()
