/*
 * Inflates one conversation row and turns taps on it into adapter positions pushed through three
 * PublishSubjects: tap, long press and the delete button. The holder binds no data itself; the
 * adapter fills the row through the exposed views and the shared date formatter. conversationId is
 * a val fixed at construction, and nothing here updates it.
 */
package app.conversations.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import com.telbetro.widgets.UserAvatarImageView

/**
 * Subscribers of the three subjects receive adapter positions, not ids, so they must look the item
 * up in the adapter's current list.
 */
class ConversationViewHolder(
  parent: ViewGroup,
  val conversationId: Long,
  private val positionPublisher: io.reactivex.subjects.PublishSubject<Int>,
  private val positionLongClickPublisher: io.reactivex.subjects.PublishSubject<Int>,
  private val positionToDeletePublisher: io.reactivex.subjects.PublishSubject<Int>,
  private val messageDateFormatter: MessageDateFormatter
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.conversation_view_holder, parent, false)) {
  private val badgeCountTextView = itemView.findViewById<TextView>(R.id.conversation_badge_count)

  private val days = itemView.findViewById<TextView>(R.id.conversation_reservation_time)
  private val status = itemView.findViewById<TextView>(R.id.reservation_status)

  private val message = itemView.findViewById<TextView>(R.id.conversation_last_message)
  private val deleteMessage = itemView.findViewById<TextView>(R.id.deleteCta)
  val name = itemView.findViewById<TextView>(R.id.conversation_receiver_name)
  private val avatarImageView = itemView.findViewById<UserAvatarImageView>(R.id.initials_conversation_avatar)
  private val container = itemView.findViewById<View>(R.id.conversationContainer)

  /**
   * Pixel size of the grid_10 dimension, read once when the holder is created; being a var, it can
   * be replaced from outside.
   */
  var gridSpacing = itemView.resources.getDimensionPixelSize(R.dimen.grid_10)

  /**
   * adapterPosition is read at click time, not bind time, so it follows later moves. It can be -1
   * (NO_POSITION) while the holder is being removed; a tap or delete then is dropped.
   */
  init {
    container.setOnClickListener {
      val position = adapterPosition
      if (position != RecyclerView.NO_POSITION) {
        positionPublisher.onNext(position)
      }
    }
    container.setOnLongClickListener {
      positionLongClickPublisher.onNext(adapterPosition)
      // Returning true consumes the long press, so no click is delivered after it.
      true
    }
    deleteMessage.setOnClickListener {
      val position = adapterPosition
      if (position != RecyclerView.NO_POSITION) {
        positionToDeletePublisher.onNext(position)
      }
    }
  }

  /*
   * The adapter binds the row through these names.
   */
  val reservationStatus: TextView
    get() = status

  val lastMessage: TextView
    get() = message

  val avatarView: UserAvatarImageView
    get() = avatarImageView

  val badgeCount: TextView
    get() = badgeCountTextView

  val time: TextView
    get() = days

  val dateFormatter: MessageDateFormatter
    get() = messageDateFormatter

  val deleteCta: TextView
    get() = deleteMessage

  val conversationContainer: View
    get() = container

}
