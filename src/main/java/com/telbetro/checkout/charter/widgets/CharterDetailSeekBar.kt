/*
 * Draws the seek bar's current progress as a text label centred on its thumb. The constructor sets
 * up the text paint once. Each onDraw lets the superclass paint the bar and thumb, formats
 * progress with progressFormatter, and places the text from the thumb's bounds.
 */
package com.telbetro.checkout.charter.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat

import com.telbetro.R

import app.labels.LabelFormatter
import app.labels.OneBasedLabelFormatter
import app.ui.util.AvenirFonts

class CharterDetailSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    private val textPaint = TextPaint()
    private var textBounds = Rect()
    var toolTip: TextView? = null

    /**
     * Turns the integer progress into the drawn label; assigning a new formatter requests a layout
     * so the label is drawn again with it.
     */
    var progressFormatter: LabelFormatter = OneBasedLabelFormatter()
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val seekBarThumbWidth = context.resources.getDimensionPixelSize(R.dimen.charter_detail_seek_bar_thumb_width)
        val typeface = AvenirFonts.loadTypeface("fonts/avenir.otf", context.resources.assets)

        textPaint.apply {
            color = ResourcesCompat.getColor(context.resources, R.color.colorGrayDark, context.theme)
            textSize = context.resources.getDimension(R.dimen.charter_detail_seek_bar_text_size)
            setTypeface(typeface)
            // CENTER alignment makes the x passed to drawText the label's horizontal midpoint, so
            // it only needs the thumb's centre.
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        //draw the text in the center of the thumb
        val label = progressFormatter.format(progress)
        // The measured bounds give the text height used for vertical centring.
        textPaint.getTextBounds(label, 0, label.length, textBounds)

        val left = paddingLeft - thumbOffset
        // The baseline sits half the text height below the view's middle. For example, a height of
        // 60 and text bounds 20 tall give y = 30 + 10 = 40.
        val y = height / 2f + textBounds.height() / 2f

        val thumb = thumb
        val thumbBounds = thumb.bounds

        // Thumb bounds are relative to the padded track, so paddingLeft - thumbOffset shifts them
        // into view coordinates before taking the thumb's midpoint.
        canvas?.drawText(label, left + (thumbBounds.left + thumbBounds.right) / 2f, y, textPaint)
    }
}
