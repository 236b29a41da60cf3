package app.conversations.ui

import androidx.recyclerview.widget.RecyclerView
import app.reservation.Conversation
import e.a.f.pagination.PagingState

/** The list keys conversations by their id; a row not loaded yet has none and reads as 0. */
val Conversation?.conversationId: Long
    get() = this?.id ?: 0L

/**
 * The page to ask for next. Read only while a page remains (page is reset to 1 before the first
 * load, and later loads check hasPage first).
 */
val PagingState.nextPage: Int
    get() = page!!

/**
 * The holder's position in the adapter at the time of the call (the recycler library in use names
 * it adapterPosition).
 */
val RecyclerView.ViewHolder.absoluteAdapterPosition: Int
    get() = adapterPosition

/** The list reads the conversation table through getConversationDao. */
fun com.telbetro.data.db.TelbeTroDataBase.getConversationDao() = conversationDao()
