/*
 * Shows three radio buttons for half-day, full-day and multi-day charter durations and keeps them
 * in step with a CheckoutDuration. The constructor inflates the layout, sizes part of each label
 * with a 10 dp span and gives each button a CheckoutDurationCheckedListener. setMinDuration hides
 * the options below a minimum, and the duration setter then checks only buttons that minimum
 * allows, so call setMinDuration first.
 */
package com.telbetro.checkout.charter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkout.details.CheckoutDuration
import app.util.ViewUtils.invisible as makeInVisible
import app.util.ViewUtils.show as makeVisible
import com.telbetro.R
import unnamed.CharterDurationCheckedListener as CheckoutDurationCheckedListener

class CharterDurationView : ConstraintLayout {

    interface DurationChangeListener {
        fun onDurationChanged(checkoutDuration: CheckoutDuration)
    }

    lateinit var halfDayDurationButton: RadioButton
    lateinit var fullDayDurationButton: RadioButton
    lateinit var multiDayDurationButton: RadioButton
    /**
     * Starts at StandardDuration, so before any setMinDuration call the duration setter may check
     * any button.
     */
    private var minDuration: CheckoutDuration = CheckoutDuration.StandardDuration

    var durationChangeListener: DurationChangeListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.charter_duration_view, this, true)
        halfDayDurationButton = findViewById(R.id.durationHalfDay)
        fullDayDurationButton = findViewById(R.id.durationFullDay)
        multiDayDurationButton = findViewById(R.id.durationMultiDay)


        val sb = SpannableStringBuilder()
        sb.append(context.getString(R.string.duration_multi_day))
        // Sets characters 9 up to 19 of the multi-day label to 10 dp; the string must be at least
        // 19 characters long or setSpan throws.
        sb.setSpan(AbsoluteSizeSpan(10, true), 9, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setHalDayHours(4)
        setFullDayHours(8)
        multiDayDurationButton.text = sb

        // Each button gets its own listener built with an index (0 half day, 1 full day, 2 multi
        // day) and this view.
        val standardButtonListener = CheckoutDurationCheckedListener(0, this)
        val arrivalButtonListener = CheckoutDurationCheckedListener(1, this)
        val inclusiveButtonListener = CheckoutDurationCheckedListener(2, this)
        halfDayDurationButton.setOnCheckedChangeListener(standardButtonListener)
        fullDayDurationButton.setOnCheckedChangeListener(arrivalButtonListener)
        multiDayDurationButton.setOnCheckedChangeListener(inclusiveButtonListener)
    }

    /**
     * StandardDuration shows all three buttons, ArrivalDuration hides half day, and
     * InclusiveDuration leaves only multi day; the lowest visible button is checked. Only the
     * first two branches also make this view visible, and any value is stored.
     */
    fun setMinDuration(value: CheckoutDuration) {
        if (value is CheckoutDuration.StandardDuration) {
            makeVisible(this)
            halfDayDurationButton.isChecked = true
            makeVisible(halfDayDurationButton)
            makeVisible(fullDayDurationButton)
            makeVisible(multiDayDurationButton)
        } else if (value is CheckoutDuration.ArrivalDuration) {
            makeVisible(this)
            fullDayDurationButton.isChecked = true
            makeInVisible(halfDayDurationButton)
            makeVisible(fullDayDurationButton)
            makeVisible(multiDayDurationButton)
        } else if (value is CheckoutDuration.InclusiveDuration) {
            multiDayDurationButton.isChecked = true
            makeInVisible(halfDayDurationButton)
            makeInVisible(fullDayDurationButton)
            makeVisible(multiDayDurationButton)
        }
        minDuration = value
    }

    fun getMinDuration() : CheckoutDuration {
        return minDuration
    }

    /**
     * Checks the matching button only when minDuration permits it, yet always stores the value;
     * for example, with minDuration ArrivalDuration, assigning StandardDuration changes no button
     * but field becomes StandardDuration.
     */
    var duration: CheckoutDuration = CheckoutDuration.ArrivalDuration
        set(value) {
            if (value is CheckoutDuration.StandardDuration) {
                if (minDuration is CheckoutDuration.StandardDuration) {
                    halfDayDurationButton.isChecked = true
                }
            } else if (value is CheckoutDuration.ArrivalDuration) {
                if (minDuration is CheckoutDuration.StandardDuration || minDuration is CheckoutDuration.ArrivalDuration) {
                    fullDayDurationButton.isChecked = true
                }
            } else if (value is CheckoutDuration.InclusiveDuration) {
                multiDayDurationButton.isChecked = true
            }
            field = value
        }

    fun setFullDayHours(hours: Int) {
        val sb = SpannableStringBuilder()
        val abbr = context.getString(R.string.full_day_with_hour_abbreviated, hours)
        sb.append(abbr)
        // Sizes the text from index 8 to the end at 10 dp, so the formatted string must have at
        // least 8 characters.
        sb.setSpan(AbsoluteSizeSpan(10, true), 8, abbr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        fullDayDurationButton.text = sb
    }

    /**
     * Works like setFullDayHours, but for the half-day button and its own string resource.
     */
    fun setHalDayHours(hours: Int) {
        val sb = SpannableStringBuilder()
        val abbr = context.getString(R.string.half_day_with_hour_abbreviated, hours)
        sb.append(abbr)
        sb.setSpan(AbsoluteSizeSpan(10, true), 8, abbr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        halfDayDurationButton.text = sb
    }
}
