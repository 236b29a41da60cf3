/*
 * Shows one row per day in a horizontal strip and reports the day nearest the strip's center. Rows
 * are indexed as day offsets from startDate. Tapping a row smooth-scrolls to it through
 * DayScrollerSelectListener. Whenever a row attaches to the window, including the rows that attach
 * during such a scroll, the child closest to the center is measured and its date is sent to the
 * DateSelectListener.
 */
package app.labels.days

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.telbetro.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale

class DayStripAdapter(val listener: DateSelectListener) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Set on attach and used for the center lookup and for scrolling; it stays null until then.
     */
    var recyclerView: RecyclerView? = null
    var startDate: LocalDate = LocalDate.now()
    var endDate: LocalDate = startDate.plusYears(1)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this@DayStripAdapter.recyclerView = recyclerView
    }

    /**
     * The end is exclusive, so the last row is the day before endDate; the default one-year range
     * gives 365 or 366 rows.
     */
    override fun getItemCount() = startDate.until(endDate, ChronoUnit.DAYS).toInt()

    /**
     * Each holder gets its own scroll listener that points back at this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayViewHolder(parent, DayScrollerSelectListener(this))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as DayViewHolder).apply {
            // Position 0 is startDate, and position n is n days later.
            val date: LocalDate = startDate.plusDays(position.toLong())
            nameView.text = date.format(DayViewHolder.weekdayFormat)
            numberView.text = date.format(DayViewHolder.dayOfMonthFormat)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder as DayViewHolder)
        // Report the date of the child closest to the horizontal center of the list.
        recyclerView?.apply recycler@{
            // Half the list's own width, in the same coordinates that getDecoratedLeft uses for
            // children.
            val centerOfScreen = (right - left) / 2
            // Starting at the full width lets any child inside the list win the first comparison.
            var minimumDistanceToCenter = width
            // This stays -1 when there are no children or no layout manager, and that value is
            // still added to startDate below.
            var positionCloseToCenter = -1
            layoutManager?.apply {
                for (i in 0 until this@recycler.childCount) {
                    this@recycler.getChildAt(i).apply {
                        val childStartOnScreen = getDecoratedLeft(this)
                        // This is half the decorated width, so adding it to the left edge gives
                        // the center: a child spanning 450 to 550 in a 1000-wide list has center
                        // 500 and distance 0.
                        val childWidth = (getDecoratedRight(this) - getDecoratedLeft(this)) / 2
                        val childCenter = childStartOnScreen + childWidth
                        val childDistanceToCenter = Math.abs(childCenter - centerOfScreen)
                        // A strict comparison means that on a tie the earlier child is kept.
                        if (childDistanceToCenter < minimumDistanceToCenter) {
                            minimumDistanceToCenter = childDistanceToCenter
                            positionCloseToCenter = getChildLayoutPosition(this)
                        }
                    }
                }
            }
            // The layout position is turned back into a date using the same offset as
            // onBindViewHolder.
            listener.onDateSelected(startDate.plusDays(positionCloseToCenter.toLong()))
        }
    }

    class DayViewHolder(parent: ViewGroup, daySelectedListener: DaySelectListener) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.day_list_item, parent, false)) {
        val nameView: TextView
        val numberView: TextView

        init {
            nameView = itemView.findViewById(R.id.day_item_name) as TextView
            numberView = itemView.findViewById(R.id.day_item_number) as TextView
            itemView.setOnClickListener {
                // adapterPosition is read at click time, so it reflects the row's current binding.
                daySelectedListener.onDaySelected(adapterPosition)
            }
        }

        companion object {
            /**
             * Both formatters are fixed to Locale.US, so weekday names stay English abbreviations
             * such as "Mon" on any device.
             */
            val weekdayFormat = DateTimeFormatter.ofPattern("EEE", Locale.US)
            val dayOfMonthFormat = DateTimeFormatter.ofPattern("dd", Locale.US)
        }
    }

    interface DaySelectListener {
        fun onDaySelected(position: Int)
    }
}
