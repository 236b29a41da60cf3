/*
 * Inflates one upcoming-charter row, keeps its child views, including a status view, and three
 * date-time formatters, and reports taps by pushing the row's adapter position into the subject it
 * is given. Views and formatters are set up once per holder, so binding code reuses them instead
 * of looking them up on every bind.
 */
package reservations.upcoming

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import com.telbetro.widgets.typeface.AvenirTextView
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.format.DateTimeFormatter
import app.util.ViewUtils.createDateFormatter
import app.util.ViewUtils.createShortDateFormatter
import app.util.ViewUtils.createTimeFormatter
import app.util.ViewUtils.getLocale

/**
 * View holder for an upcoming charter RecyclerView list item.
 */
class UpcomingCharterHolder(parent: ViewGroup, selectedReservationPosition: PublishSubject<Int>) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.up_coming_charter_holder, parent, false)) {

    val image: ImageView = itemView.findViewById(R.id.up_coming_charter_image)
    val date: AvenirTextView = itemView.findViewById(R.id.up_coming_charter_date)
    /**
     * Present only in upcoming rows; the past-charter holder has no status view.
     */
    val status: AvenirTextView = itemView.findViewById(R.id.up_coming_charter_status)
    val name: TextView = itemView.findViewById(R.id.up_coming_charter_name)
    val idAndLocation: TextView = itemView.findViewById(R.id.up_coming_charter_holder_id_and_location)
    val guests: TextView = itemView.findViewById(R.id.up_coming_charter_holder_guests)
    val timeFormatter: DateTimeFormatter
    val dateFormatter: DateTimeFormatter
    val shortDateFormatter: DateTimeFormatter

    init {
        itemView.setOnClickListener {
            // Read at click time, so it follows later inserts and removals. It is NO_POSITION (-1)
            // while the row is being removed, and such a click is dropped.
            val position = adapterPosition
            // The subject is a PublishSubject, so a tap made while nothing is subscribed is lost,
            // not replayed later.
            if (position != RecyclerView.NO_POSITION) {
                selectedReservationPosition.onNext(position)
            }
        }
        // The 24-hour setting is read once per holder, so holders built before the user changes it
        // keep the old time format.
        val is24Hours = DateFormat.is24HourFormat(itemView.context)
        timeFormatter = createTimeFormatter(is24Hours, getLocale(itemView.context))
        dateFormatter = createDateFormatter()
        shortDateFormatter = createShortDateFormatter(is24Hours)
    }


}
