package app.conversation.data

import com.google.gson.annotations.SerializedName
import e.a.f.pagination.Pagination

/**
 * One page of the user's conversations with its "meta" pagination. An absent list reads as empty
 * and absent meta as Pagination.EMPTY, whose null next page ends paging.
 */
data class ConversationsResponse(
    @SerializedName("conversations") var conversations: List<RestConversation> = emptyList(),
    @SerializedName("meta") var meta: Pagination = Pagination.EMPTY
)
