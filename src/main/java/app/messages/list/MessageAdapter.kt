/*
 * Shows chat messages in a RecyclerView, using a sent or a received row layout depending on each
 * MessageDecorator's isFromUser flag. The ListAdapter diffs new lists by message id and then by
 * whole-decorator equality. Both holder kinds share a base bind that fills in the body, name,
 * avatar and date, and each adds its own reservation controls. Taps on those controls are pushed
 * as EntryKey(reservationId, action) onto the single reservationActions subject, which every
 * holder receives when it is created, so callers listen there. The crypto-payment case is the
 * exception: it opens SelectCryptoPaymentScreen directly.
 */
package app.messages.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.events.EntryKey
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.checkout.cryptopayment.selectcrypto.SelectCryptoPaymentScreen
import com.telbetro.widgets.UserAvatarImageView
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.reactivex.subjects.PublishSubject

class MessageAdapter(

) : ListAdapter<MessageDecorator, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Shared by every holder this adapter creates and carries the actions "cancel", "approve",
     * "decline" and "see_details". A PublishSubject only delivers to subscribers present at the
     * moment of emission, so taps made before a subscription exists are lost.
     */
    val reservationActions  = PublishSubject.create<EntryKey>()

    /**
     * Returns SIDE_USER (9) for the current user's messages and SIDE_OTHER (10) for all others;
     * onCreateViewHolder maps these values back to layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isFromUser) {
            MessageAdapter.SIDE_USER
        } else {
            MessageAdapter.SIDE_OTHER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds SentViewHolder or
        // ReceivedViewHolder, and both extend MessageViewHolder.
        val messageHolder = holder as MessageAdapter.MessageViewHolder
        messageHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than SIDE_USER falls through to the received layout.
        return if (MessageAdapter.SIDE_USER == viewType) {
            MessageAdapter.SentViewHolder(parent, reservationActions)
        } else {
            MessageAdapter.ReceivedViewHolder(parent, reservationActions)
        }
    }

    /**
     * Both row layouts must contain message_body, message_name, message_avatar and message_time,
     * because the casts below would fail on a missing view.
     */
    protected abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        protected val bodyText: TextView
        protected val nameText: TextView
        protected val avatarView: UserAvatarImageView
        protected val timeText: TextView

        /**
         * Formats only the date part of createdAt, in the short localized style; no time of day is
         * shown.
         */
        protected val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        /**
         * Reservation statuses that bring up action controls in the subclasses; each holder builds
         * its own copy in init.
         */
        protected val errorStatuses = HashSet<String>()

        init {
            this.bodyText = itemView.findViewById<View>(R.id.message_body) as TextView
            this.nameText = itemView.findViewById<View>(R.id.message_name) as TextView
            this.avatarView = itemView.findViewById<View>(R.id.message_avatar) as UserAvatarImageView
            this.timeText = itemView.findViewById<View>(R.id.message_time) as TextView

            errorStatuses.add("charge_error")
            errorStatuses.add("pending")
            errorStatuses.add("timed_out")
        }

        /**
         * Subclasses override this method and call super, so these shared fields are filled on
         * every bind.
         */
        open fun bind(message: MessageDecorator) {
            val model = message.model
            val body = model.body
            val createdAt = model.createdAt
            val user = model.user

            bodyText.text = body

            nameText.text = "${user.firstName} ${user.lastName}"


            // The avatar gets the result of ViewUtils.initial for the first name followed by the
            // one for the last name, together with the avatar URL.
            avatarView.setAvatarBundle(UserAvatarImageView.AvatarBundle(
                    "${ViewUtils.initial(user.firstName)}${ViewUtils.initial(user.lastName)}",
                    user.avatarUrl))

            timeText.text = dateFormatter.format(createdAt)

        }


    }

    /**
     * Row for the user's own messages, which can offer to cancel a reservation that is in an error
     * status.
     */
    private class SentViewHolder(parent: ViewGroup, private val cancelSubject: PublishSubject<EntryKey>) : MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.message_sent_holder, parent, false)) {
        private val cancelContainer: View = itemView.findViewById(R.id.message_cancel_reservation_cta_container)
        private val cancelButton: View = itemView.findViewById(R.id.message_cancel_reservation_cta)

        override fun bind(message: MessageDecorator) {
            val reservationId = message.model.reservationId
            val reservationStatus = message.model.reservationStatus
            super.bind(message)

            // For example, with reservationId 42 and status "timed_out", the container is shown
            // and a tap emits EntryKey(42, "cancel"). Any other case hides the container so that a
            // recycled row does not keep a stale button.
            if (reservationId != null && errorStatuses.contains(reservationStatus)) {

                ViewUtils.show(cancelContainer)
                // Each bind replaces the listener, so a tap always reports the reservation id of
                // the message currently bound.
                cancelButton.setOnClickListener { cancelSubject.onNext(EntryKey(reservationId, "cancel")) }
            } else {
                ViewUtils.hide(cancelContainer)
            }

        }
    }

    /**
     * Row for messages from the other party, which can show detail, approve/decline or
     * crypto-payment controls for a reservation.
     */
    private class ReceivedViewHolder(parent:ViewGroup, private val actionSubject:PublishSubject<EntryKey>) : MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.message_received_holder, parent, false)) {

        private val declineButton: View
        private val acceptButton: View
        private val detailButton: TextView
        private val handleButton: View
        private val actionsGroup: View

        init {
            this.declineButton = itemView.findViewById(R.id.decline)
            this.acceptButton = itemView.findViewById(R.id.accept)
            this.detailButton = itemView.findViewById(R.id.detail)
            this.handleButton = itemView.findViewById(R.id.message_handle_reservation_cta)
            this.actionsGroup = itemView.findViewById(R.id.actionsGroup)

        }

        override fun bind(message: MessageDecorator) {
            super.bind(message)
            val model = message.model
            val conversationId = model.conversationId
            val reservationId = model.reservationId
            val reservationStatus = model.reservationStatus
            val reservationIsConfirmed = model.reservationIsConfirmed
            val reservationPaymentMethodType = model.reservationPaymentMethodType

            // Messages without a reservation hide the whole handle area; the branches below only
            // run when an id is present.
            if(reservationId != null) {
                handleButton.visibility = View.VISIBLE
                // This is the default detail action; the crypto branch below overrides it.
                detailButton.setOnClickListener {
                    actionSubject.onNext(EntryKey(reservationId,"see_details"))
                }


                if (errorStatuses.contains(reservationStatus)) {
                    // For example, status "pending", a confirmed reservation and payment type
                    // "crypto" show the detail button with the crypto-pay label and open the
                    // payment screen directly. By contrast, "charge_error" hides the detail button
                    // and wires accept and decline to emit "approve" and "decline".
                    if (reservationStatus == "pending" && reservationIsConfirmed && reservationPaymentMethodType == "crypto") {
                        ViewUtils.show(detailButton)
                        detailButton.text = itemView.resources.getString(R.string.crypto_pay_with_tag)
                        detailButton.setOnClickListener {
                            SelectCryptoPaymentScreen.start(itemView.context, reservationId, conversationId)
                        }
                    } else {
                        ViewUtils.hide(detailButton)
                        acceptButton.setOnClickListener{ actionSubject.onNext(EntryKey(reservationId, "approve")) }
                        declineButton.setOnClickListener { actionSubject.onNext(EntryKey(reservationId, "decline")) }
                    }

                } else {
                    ViewUtils.hide(detailButton)
                }
                // actionsGroup is hidden for every reservation message, whichever branch ran
                // above.
                ViewUtils.hide(actionsGroup)
            } else{
                handleButton.visibility = View.GONE
            }

        }
    }

    companion object {
        /**
         * View-type keys; they only need to differ from each other.
         */
        private val SIDE_OTHER = 10
        private val SIDE_USER = 9

        /**
         * Rows count as the same item when their message ids match. Contents are compared with the
         * data class equals, which covers both the model and isFromUser.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MessageDecorator>() {
            override fun areContentsTheSame(oldItem: MessageDecorator, newItem: MessageDecorator): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MessageDecorator, newItem: MessageDecorator): Boolean {
                return oldItem.model.id == newItem.model.id
            }
        }
    }

}
