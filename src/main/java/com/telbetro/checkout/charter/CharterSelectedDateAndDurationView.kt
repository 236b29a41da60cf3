package com.telbetro.checkout.charter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telbetro.R.styleable as CharterDetailsViewModel
import app.util.ViewUtils.invisible as makeInVisible
import app.util.ViewUtils.show as makeVisible
import com.telbetro.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class CharterSelectedDateAndDurationView : ConstraintLayout {
    lateinit var dateText: TextView
    lateinit var timeText: TextView
    lateinit var title: TextView
    var dateFormatter: DateTimeFormatter
    var timeFormatter: DateTimeFormatter
    private var unSelectedDateString: String
    private var unSelectedTimeString: String

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.charter_selected_date_and_duration_view, this, true)
        setBackgroundResource(R.drawable.charter_selected_date_and_duration_background)
        timeText = findViewById(R.id.selectedTime)
        dateText = findViewById(R.id.selectedDate)
        title = findViewById(R.id.title)
        unSelectedTimeString = context.getString(R.string.hour)

        if (attrs != null) {
            // Indices 0 to 3 of the styleable array hold the date pattern, the time pattern, the
            // title and the placeholder date text. The recycle call must follow the reads.
            val a = context.obtainStyledAttributes(attrs,
                    CharterDetailsViewModel.CharterSelectedDateAndDurationView
            )

            // read data from set attributes
            unSelectedDateString = if (a.hasValue(3)) a.getString(3) ?: "" else ""
            // An invalid pattern makes ofPattern throw. Locale.ENGLISH keeps month and day names
            // in English whatever the device locale.
            dateFormatter = if (a.hasValue(0)) DateTimeFormatter.ofPattern(a.getString(0), Locale.ENGLISH) else DateTimeFormatter.ISO_DATE
            timeFormatter = if (a.hasValue(1)) DateTimeFormatter.ofPattern(a.getString(1), Locale.ENGLISH) else DateTimeFormatter.ISO_TIME
            title.text = if (a.hasValue(2)) a.getString(2) else null

            a.recycle()
        } else {
            // set default values
            unSelectedDateString = ""
            dateFormatter = DateTimeFormatter.ISO_DATE
            timeFormatter = DateTimeFormatter.ISO_TIME

        }

        // Resolving with resolveRefs true yields the theme's selectable background as a resource
        // id for the touch foreground.
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setForeground(ContextCompat.getDrawable(context, outValue.resourceId))
        // This goes through the setSelected override, which reads the text views and placeholder
        // strings, so it must come after they are assigned.
        isSelected = false
        isClickable = true
        isFocusable = true
    }

    /**
     * The same value is formatted twice, once with each formatter, to fill the date and time
     * fields.
     */
    @JvmName("setDate\$telbetro_productionRelease")
    internal fun setDate(date: LocalDateTime) {
        dateText.text = date.format(dateFormatter)
        timeText.text = date.format(timeFormatter)
        isSelected = true

    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // When unselected, the view shows the placeholders and hides the time line via
        // makeInVisible.
        if (!selected) {
            dateText.text = unSelectedDateString
            timeText.text = unSelectedTimeString
            makeInVisible(timeText)
        } else {
            makeVisible(timeText)
        }
    }
}
