/*
 * A month title above a horizontally snapping strip of days. Day positions are offsets in days
 * from the adapter's startDate. When the layout manager reports the centred position, the matching
 * date goes to daySelectedListener and then refreshes the title. The title text changes only when
 * the year or month differs from the last date shown.
 */
package com.telbetro.checkout.charter.widgets.daypicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telbetro.R

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

import app.labels.days.DateSelectListener
import app.labels.days.DayStripAdapter
import app.labels.days.EdgeScrollListener

import java.util.Locale

import androidx.recyclerview.widget.LinearSnapHelper

import app.util.ViewUtils

class DayPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
        DateSelectListener, DayPickerLayoutManager.ViewPositionListener {

    private val dayPickerAdapter: DayStripAdapter
    private val daysRecycler: RecyclerView
    private val monthTitle: TextView
    /**
     * The date whose month the title currently shows; null until the first onDateSelected call.
     */
    var previousDateUsedForTitle: LocalDate? = null
    private val monthTitleFormat = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)
    var daySelectedListener: DaySelectedListener? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.day_picker_view, this, true)
        orientation = LinearLayout.VERTICAL
        monthTitle = findViewById(R.id.day_picker_month_title)
        daysRecycler = findViewById(R.id.day_picker_days_recycler)
        // The snap helper settles scrolling with one day centred, which the layout manager then
        // reports as the selected position.
        val snapHelper = LinearSnapHelper()
        dayPickerAdapter = DayStripAdapter(this)
        snapHelper.attachToRecyclerView(daysRecycler)
        val linearLayoutManager = DayPickerLayoutManager(context, daysRecycler, this)
        daysRecycler.adapter = dayPickerAdapter
        daysRecycler.layoutManager = linearLayoutManager
        daysRecycler.addOnScrollListener(EdgeScrollListener())

        //pad the recycler
        val recyclerPadding = (ViewUtils.getScreenWidth(context) / 2) - resources.getDimensionPixelSize(R.dimen.day_picker_view_total_padding)
        daysRecycler.setPadding(recyclerPadding, 0, recyclerPadding, 0)

        //update the date to the start date
        onDateSelected(dayPickerAdapter.startDate)
    }

    /**
     * The first call always sets the title. Later calls rewrite it only when the month or year
     * changes, so scrolling within a month leaves the text untouched. The pattern gives a
     * three-letter month and four-digit year in US English.
     */
    override fun onDateSelected(date: LocalDate) {
        //only update title on month changes
        val previous = previousDateUsedForTitle
        if (previous != null) {
            if (previous.year != date.year || previous.monthValue != date.monthValue) {
                previousDateUsedForTitle = date
                monthTitle.text = date.format(monthTitleFormat)
            }
        } else {
            previousDateUsedForTitle = date
            monthTitle.text = date.format(monthTitleFormat)
        }
    }

    override fun onPositionSelected(position: Int) {
        // Position n maps to startDate plus n days. For example, position 3 is three days after
        // the start.
        val dateForPosition = dayPickerAdapter.startDate.plusDays(position.toLong())
        daySelectedListener?.onDaySelected(dateForPosition)
        onDateSelected(dateForPosition)
    }

    interface DaySelectedListener {
        fun onDaySelected(date: LocalDate)
    }

    /**
     * Jumps without animation to the day's offset from startDate. The title update is posted so it
     * runs after the scroll request, and daySelectedListener is not called here.
     */
    fun setCurrentDate(date: LocalDate) {
        val daysDifferenceFromStartDate = dayPickerAdapter.startDate.until(date, ChronoUnit.DAYS)
        daysRecycler.scrollToPosition(daysDifferenceFromStartDate.toInt())
        daysRecycler.post({
            //update the date
            this.onDateSelected(date)
        })
    }

    /**
     * Replaces the first day of the strip, notifies the adapter's listener of the new start, and
     * then rebinds every item so positions map to the new dates.
     */
    fun setStartDate(startDate: LocalDate) {
        dayPickerAdapter.startDate = startDate
        dayPickerAdapter.listener.onDateSelected(startDate)
        dayPickerAdapter.notifyDataSetChanged()
    }
}
