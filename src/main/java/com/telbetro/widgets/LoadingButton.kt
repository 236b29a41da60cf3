package com.telbetro.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.telbetro.R

/**
 * A button that can show a spinner over its label while its action runs. The label comes from
 * android:text. Clicks are taken by this view, not by the inner button, so click listeners and
 * the enabled state are set on the LoadingButton itself.
 */
class LoadingButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val button = MaterialButton(context, null, R.attr.borderlessButtonStyle).apply {
        // A white button, so its label (the theme's colour, or the one setButtonTextColor sets) reads on any screen.
        setBackgroundColor(Color.WHITE)
        isClickable = false
        isFocusable = false
        // The inner button draws the pressed and focused states of this view.
        isDuplicateParentStateEnabled = true
    }

    private val progressBar = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    /**
     * The label colours while the spinner shows; the label is then transparent so the button
     * keeps its size.
     */
    private var labelColors: ColorStateList? = null

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.enabled, android.R.attr.text)).run {
            isEnabled = getBoolean(0, true)
            button.text = getText(1)
            recycle()
        }
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The button raises itself when pressed; the spinner must stay above it.
        progressBar.translationZ = 16 * resources.displayMetrics.density
        val spinnerSize = (24 * resources.displayMetrics.density).toInt()
        addView(progressBar, LayoutParams(spinnerSize, spinnerSize, Gravity.CENTER))
        isClickable = true
        isFocusable = true
    }

    /**
     * Shows the spinner in place of the label. The button still takes clicks.
     */
    fun showProgress() {
        if (labelColors == null) {
            labelColors = button.textColors
            progressBar.indeterminateTintList = button.textColors
            button.setTextColor(Color.TRANSPARENT)
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the spinner and ignores clicks until stopLoading.
     */
    fun startLoading() {
        isClickable = false
        showProgress()
    }

    fun stopLoading() {
        labelColors?.let { button.setTextColor(it) }
        labelColors = null
        progressBar.visibility = View.GONE
        isClickable = true
    }

    fun setButtonTextColor(color: Int) {
        if (labelColors != null) {
            labelColors = ColorStateList.valueOf(color)
        } else {
            button.setTextColor(color)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }
}
