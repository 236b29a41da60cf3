/*
 * Material button that can swap its label for a spinning circular progress drawable and later
 * restore it. showProgress saves the current text, replaces it with a one-space span that draws
 * the spinner and turns off clicks. hideProgress stops the spinner, puts the saved text back and
 * turns clicks on, so the two calls must alternate for savedText to keep the real label. isLoading
 * wraps this pair and skips repeated values. At construction an all-caps transformation is
 * replaced with ProgressTransformationMethod.
 */
package com.telbetro.android.design.widgets.progressbutton

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.text.AllCapsTransformationMethod
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.base.design.ui.DimenRes
import app.base.design.ui.StyleableRes
import app.ui.span.CenteredImageSpan
import app.ui.span.ProgressTransformationMethod
import com.google.android.material.button.MaterialButton

class ProgressButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {

    private lateinit var progressDrawable: CircularProgressDrawable

    private var savedText: CharSequence? = null

    init {
        context.obtainStyledAttributes(attrs, StyleableRes.ProgressButton).apply {
            val color = getColor(StyleableRes.ProgressButton_progress_color, -1)
            progressDrawable = CircularProgressDrawable(context).apply {
                setStyle(CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(color)
                // Truncation comes before doubling: a radius of 7.5 and a stroke of 2.6 give 10.1,
                // which becomes 10, so the bounds are 20 by 20.
                val size = (centerRadius + strokeWidth).toInt() * 2
                setBounds(0, 0, size, size)
            }
        }.recycle()

        cornerRadius = context.resources.getDimensionPixelSize(DimenRes.grid_0_5)


        // The framework class is matched by name because it is not public API, and the AppCompat
        // one is matched by type. Other transformation methods are left in place.
        if (transformationMethod?.javaClass?.name == "android.text.method.AllCapsTransformationMethod" ||
                transformationMethod is AllCapsTransformationMethod) {
            setTransformationMethod(ProgressTransformationMethod(context))
        }

    }

    fun showProgress() {
        isClickable = false

        // Placing the drawable in a span lays the spinner out inline, like a character of the
        // text.
        val imageSpan = CenteredImageSpan(progressDrawable, 0, 0, false)
        val ssb = SpannableString(" ")
        ssb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        savedText = text
        text = ssb

        // The drawable runs its own animator and calls invalidateSelf each frame. Forwarding that
        // call to invalidate repaints the button, so the spinner visibly turns, and no scheduling
        // is needed.
        val callback: Drawable.Callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {
                invalidate()
            }
            override fun scheduleDrawable(who: Drawable, what: Runnable, whenMs: Long) = Unit
            override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
        }

        progressDrawable.callback = callback

        progressDrawable.start()
    }

    fun hideProgress() {
        progressDrawable.stop()
        // Dropping the callback after stop means the drawable no longer refers to this button.
        progressDrawable.callback = null

        if (savedText != null) {
            text = savedText
            savedText = null
        }

        isClickable = true
    }

    fun setShowingProgress(showingProgress: Boolean) {
    }

    /**
     * True while the spinner replaces the label. Setting the same value again changes nothing, so
     * the saved label is never overwritten by the spinner. A label set while the spinner showed is
     * the one kept when it stops.
     */
    var isLoading: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            // This is read before hideProgress restores the saved text. The check against the
            // single space tells a real label apart from the spinner placeholder. For example, if
            // "Pay" was saved and "Retry" was set while loading, switching off ends with "Retry".
            val label = text.takeIf { !value && it.toString() != " " }
            if (value) showProgress() else hideProgress()
            if (label != null) text = label
        }

}
