/*
 * Feeds a paged list of reservations into a RecyclerView, with an optional trailing footer row
 * that shows the paging network state and a retry action. listType picks the layout for every
 * reservation row: 0 gives the upcoming layout with a status badge, and any other value gives the
 * past layout. Row holders get positionSubject, so taps are published as positions that
 * ChartersItemMapper can turn back into reservations. The state must be changed through
 * setNetworkState, which keeps the footer's insert, remove and change notifications in step with
 * getItemCount.
 */
package app.charters.list

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import reservations.past.PastCharterHolder
import reservations.upcoming.UpcomingCharterHolder
import app.conversation.bindStatus
import app.list.touch.PagingNetworkStateViewHolder
import app.booking.events.Reservation
import app.booking.events.endDate
import app.booking.events.reservationId
import app.paging2.PagingNetworkState
import com.bumptech.glide.Glide
import com.telbetro.R
import org.threeten.bp.ZonedDateTime
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.temporal.ChronoUnit

class ReservationsAdapter(
    val retryAction: () -> Unit,
    val listType: Int
) : PagedListAdapter<Reservation, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Null until the first setNetworkState call; together with success, it decides whether the
     * footer exists.
     */
    private var networkState: PagingNetworkState? = null

    val positionSubject = PublishSubject.create<Int>()

    /**
     * The subject the lists read the tapped row's position from.
     */
    val selectedReservationPosition: PublishSubject<Int>
        get() = positionSubject

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Reservation>() {
            override fun areItemsTheSame(
                oldItem: Reservation,
                newItem: Reservation
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Reservation,
                newItem: Reservation
            ): Boolean = oldItem.reservationId == newItem.reservationId
        }
    }

    /**
     * The footer shows for any state other than null or success.
     */
    fun shouldShowFooter(): Boolean {
        return networkState != null && networkState != PagingNetworkState.success
    }

    /**
     * Compares footer presence before and after the change. Example with 20 loaded reservations:
     * going from null to a non-success state inserts the footer at 20; switching between two
     * different non-success states refreshes row 20; going to success or null removes row 20; an
     * unchanged state notifies nothing.
     */
    fun setNetworkState(newNetworkState: PagingNetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = shouldShowFooter()
        networkState = newNetworkState
        val hasExtraRow = shouldShowFooter()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts reservations only, which is exactly the footer's
                // index.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Reservations plus one when the footer is shown; for example, 20 loaded with a non-success
     * state gives 21.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    // Public so that the position mapper can resolve clicked items.
    public override fun getItem(position: Int): Reservation? = super.getItem(position)

    /**
     * Layout ids double as view types, so onCreateViewHolder can switch on the same values; the
     * footer is always the last position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (shouldShowFooter() && position == itemCount - 1) {
            R.layout.paging_network_state_holder
        } else {
            if (listType == 0) R.layout.up_coming_charter_holder else R.layout.past_charter_holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.paging_network_state_holder -> {
                (holder as PagingNetworkStateViewHolder).bind(networkState)
            }
            R.layout.past_charter_holder -> {
                val vh = holder as PastCharterHolder
                val item = getItem(position)
                // A null item, which a paged list gives for positions not yet loaded, leaves the
                // row unbound.
                item?.let {
                    it.yacht.imageUrl?.let { imageUrl ->
                        val urlToLoad = imageUrl
                        Glide.with(vh.itemView.context).load(urlToLoad).centerCrop().into(vh.image)
                    }

                    // Missing dates fall back to the current time; with both missing, the span is
                    // zero days and the same-day format is used.
                    val from = it.date ?: ZonedDateTime.now()
                    val to = it.endDate ?: ZonedDateTime.now()
                    // until counts whole days: 10:00 to 18:00, or even to 09:00 the next day,
                    // gives 0 and shows one date with start and end times; a three-day span gives
                    // 3 and shows short start and end dates.
                    if (from.until(to, ChronoUnit.DAYS) < 1) {
                        vh.date.text = vh.itemView.context.getString(
                            R.string.up_coming_reservation_same_dates, from.format(vh.dateFormatter),
                            from.format(vh.timeFormatter), to.format(vh.timeFormatter)
                        )
                    } else {
                        vh.date.text = vh.itemView.context.getString(
                            R.string.up_coming_reservation_different_dates, from.format(vh.shortDateFormatter),
                            to.format(vh.shortDateFormatter)
                        )
                    }

                    vh.name.text = item.yacht.name
                    vh.idAndLocation.text = "ID:${item.yacht.id} | ${item.yacht.location?.name}"
                    vh.guests.text = "${item.yacht.bathrooms} guests"

                }
            }
            R.layout.up_coming_charter_holder -> {
                val vh = holder as UpcomingCharterHolder
                val item = getItem(position)
                item?.let {
                    it.yacht.imageUrl?.let { imageUrl ->
                        val urlToLoad = imageUrl
                        Glide.with(vh.itemView.context).load(urlToLoad).centerCrop().into(vh.image)
                    }
                    // Upcoming rows also get a status badge; bindStatus receives the confirmation
                    // flag and payment currency type through the paymentStatus and statusLabel
                    // properties below.
                    bindStatus(vh.itemView.context, vh.status, it.status, it.paymentStatus, it.statusLabel)

                    val from = it.date ?: ZonedDateTime.now()
                    val to = it.endDate ?: ZonedDateTime.now()
                    if (from.until(to, ChronoUnit.DAYS) < 1) {
                        vh.date.text = vh.itemView.context.getString(
                            R.string.up_coming_reservation_same_dates, from.format(vh.dateFormatter),
                            from.format(vh.timeFormatter), to.format(vh.timeFormatter)
                        )
                    } else {
                        vh.date.text = vh.itemView.context.getString(
                            R.string.up_coming_reservation_different_dates, from.format(vh.shortDateFormatter),
                            to.format(vh.shortDateFormatter)
                        )
                    }

                    vh.name.text = item.yacht.name
                    vh.idAndLocation.text = "ID:${item.yacht.id} | ${item.yacht.location?.name}"
                    vh.guests.text = "${item.yacht.bathrooms} guests"

                }
            }
        }
    }

    /**
     * Each reservation holder receives positionSubject so it can publish its tapped position; a
     * view type that getItemViewType does not produce throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.paging_network_state_holder -> {
                PagingNetworkStateViewHolder(parent, retryAction)
            }
            R.layout.past_charter_holder -> {
                PastCharterHolder(parent, positionSubject)
            }
            R.layout.up_coming_charter_holder -> {
                UpcomingCharterHolder(parent, positionSubject)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

}

/**
 * The confirmation flag and payment currency type bindStatus takes, under the names the list
 * passes them by.
 */
private val Reservation.paymentStatus: Boolean
    get() = isConfirmed

private val Reservation.statusLabel: String
    get() = paymentCurrencyType
