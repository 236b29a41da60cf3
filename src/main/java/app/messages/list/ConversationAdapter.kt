package app.messages.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.conversation.bindStatus
import app.conversations.ui.ConversationViewHolder
import app.conversations.ui.MessageDateFormatter
import app.list.touch.PagingNetworkStateViewHolder
import app.paging2.PagingNetworkState
import app.reservation.Conversation
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.widgets.UserAvatarImageView
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * Pages conversations and, while the network state is neither null nor success, adds one extra row
 * after them that shows that state.
 */
class ConversationAdapter(private val currentUserId: Long,
                          var deleteEnabled: Boolean,
                          private val retryCallback: () -> Unit)
    : PagedListAdapter<Conversation, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var networkState: PagingNetworkState? = null

    /**
     * Decides whether the extra state row exists; null and success both mean no row.
     */
    private fun hasNetworkState(): Boolean {
        return networkState != null && networkState != PagingNetworkState.success
    }

    /**
     * Sends the smallest matching change notice instead of refreshing the whole list.
     */
    fun setNetworkState(newNetworkState: PagingNetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasNetworkState()
        this.networkState = newNetworkState
        val hasExtraRow = hasNetworkState()
        // The row is inserted or removed only when this flag flips. super.getItemCount() leaves
        // out the extra row, so with 5 conversations the row goes in or out at position 5.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // While the state row is shown this is one more than the conversation count, so 5
        // conversations give 6.
        return super.getItemCount() + if (hasNetworkState()) 1 else 0
    }


    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the state row. The layout ids double as the two view
        // types.
        return if (hasNetworkState() && position == itemCount - 1) {
            R.layout.paging_network_state_holder
        } else{
            R.layout.conversation_view_holder
        }
    }

    /**
     * These subjects are shared by every conversation holder, so one subscriber gets events from
     * all rows.
     */
    private val cancelSubject = io.reactivex.subjects.PublishSubject.create<Int>()
    private val swipeSubject = io.reactivex.subjects.PublishSubject.create<Int>()
    private val openSubject = io.reactivex.subjects.PublishSubject.create<Int>()

    /**
     * A single formatter is shared by all holders instead of being built for each row.
     */
    private val timeFormatters = MessageDateFormatter()

    /**
     * Positions of tapped rows: each holder publishes its clicks into cancelSubject.
     */
    val selectedConversationPosition: io.reactivex.subjects.PublishSubject<Int>
        get() = cancelSubject

    /**
     * Positions of rows to delete: each holder's delete action publishes into openSubject, and the
     * swipe callback feeds swiped rows in here as well.
     */
    val deleteConversationPosition: io.reactivex.subjects.PublishSubject<Int>
        get() = openSubject

    /**
     * The position mappers read rows through here; null while the row is still a placeholder.
     */
    public override fun getItem(position: Int): Conversation? = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types only come from getItemViewType, so any other value throws.
        return when(viewType) {
            R.layout.conversation_view_holder -> {
                ConversationViewHolder(
                        parent,
                        currentUserId,
                        cancelSubject,
                        swipeSubject,
                        openSubject,
                        timeFormatters
                )
            }
            R.layout.paging_network_state_holder -> {
                PagingNetworkStateViewHolder(parent, retryCallback)
            }
            else ->throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            R.layout.conversation_view_holder -> {
                val conversationHolder = holder as ConversationViewHolder
                val item = getItem(position)
                val swipeEnabled = deleteEnabled


                // When the item is null, none of the row's views are set here.
                if (item != null) {
                    val status = item.reservationStatus
                    val context = conversationHolder.itemView.context
                    bindStatus(
                            context = context,
                            view = conversationHolder.reservationStatus,
                            status = status,
                            confirmed = item.reservationIsConfirmed,
                            reservationPaymentCurrencyType = item.reservationPaymentCurrencyType
                    )
                    val lastMessage = item.lastMessage
                    // Without a last message, neither the body text nor the time text is set.
                    lastMessage?.let {
                        conversationHolder.lastMessage.text = it.body
                    }

                    val boatOwner = conversationHolder.conversationId == item.recipient?.id

                    val name =
                        if (boatOwner) item.sender?.fullName ?: ""
                        else item.recipient?.fullName ?: ""

                    val user =
                        if (item.sender?.id == conversationHolder.conversationId) item.recipient
                        else if (item.recipient?.id == conversationHolder.conversationId) item.sender
                        else null

                    user?.let {
                        conversationHolder.avatarView
                                .apply {
                                    setAvatarBundle(
                                            UserAvatarImageView.AvatarBundle(
                                                    it.initials,
                                                    it.avatarUrl))
                                }
                        conversationHolder
                                .name
                                .apply { text = name }
                    }

                    val badgeCount = conversationHolder.badgeCount
                    // The badge shows the count only when it is positive. Otherwise its text is
                    // cleared and it is hidden.
                    if (item.unreadMessages > 0) {
                        ViewUtils.show(badgeCount)
                        badgeCount.text = item.unreadMessages.toString()
                    } else {
                        badgeCount.text = ""
                        ViewUtils.hide(badgeCount)
                    }

                    lastMessage?.let {
                        val today = LocalDate.now()
                        // A missing creation time is replaced, so the day comparison below always
                        // has a value.
                        val createdAt = it.createdAt ?: LocalDateTime.now()
                        val lastMessageDate = createdAt.toLocalDate()

                        // Days between the last message's date and today
                        val daysSinceConversationEnd = lastMessageDate.until(today, org.threeten.bp.temporal.ChronoUnit.DAYS)
                        // Exactly 0 days shows the time of day, and exactly 1 shows the yesterday
                        // string. Every other value shows the date.
                        if (daysSinceConversationEnd == 0L) {
                            val time = createdAt
                            conversationHolder.time.text =
                                    conversationHolder
                                            .dateFormatter
                                            .todayTimeFormatter
                                            .format(time)
                        } else if (daysSinceConversationEnd == 1L) {
                            conversationHolder.time.text =
                                    context.getString(R.string.yesterday)
                        } else {
                            conversationHolder
                                    .time
                                    .text = conversationHolder
                                    .dateFormatter
                                    .beforeYesterdayTimeFormatter
                                    .format(lastMessageDate)
                        }
                    }

                    // The delete action is shown and the row is shifted left by gridSpacing. When
                    // delete is off, the shift goes back to 0 so a recycled row is not left
                    // offset.
                    if (swipeEnabled) {
                        ViewUtils.show(conversationHolder.deleteCta)
                        conversationHolder.conversationContainer.translationX = -conversationHolder.gridSpacing.toFloat()
                    } else {
                        conversationHolder.conversationContainer.translationX = 0.0f
                        ViewUtils.hide(conversationHolder.deleteCta)
                    }
                }
            }
            R.layout.paging_network_state_holder -> {
                val networkStateHolder = holder as PagingNetworkStateViewHolder
                networkStateHolder.bind(networkState)
            }
        }
    }

    companion object {
        /**
         * One check compares whole conversations with equality. The other matches rows only by
         * conversationId.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Conversation>() {
            override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
                return oldItem.conversationId == newItem.conversationId
            }
        }
    }

}
