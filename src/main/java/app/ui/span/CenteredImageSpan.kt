/*
 * Draws an image span vertically centered on its line, with optional side padding and optional use
 * of the text color's alpha. getSize widens the span by both paddings and sets the line's font
 * metrics so the taller of text and drawable fits around the text's center. draw then translates
 * the canvas so the drawable's bounds are centered on that same point.
 */
package app.ui.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import kotlin.math.max

class CenteredImageSpan(drawable: Drawable, var startPadding: Int = 0, var endPadding: Int = 0, applyTextAlpha: Boolean = false) : ImageSpan(drawable) {

  val applyTextAlpha: Boolean = applyTextAlpha

  override fun draw(
    canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int,
    paint: Paint
                   ) {

    val d = drawable
    // Saving and restoring keeps the translation from shifting later drawing on the same canvas.
    canvas.save()
    val fm = paint.fontMetricsInt
    // vertical center of the text relative to the baseline
    val textCenterInPx = y + fm.descent - (fm.descent - fm.ascent) / 2
    // Continuing the example, a drawable 20 pixels tall gets its top edge at 80.
    val firstHalfAscent = textCenterInPx - d.bounds.height() / 2
    if (startPadding != 0) {
      canvas.translate(x + startPadding, firstHalfAscent.toFloat())
    } else {
      canvas.translate(x, firstHalfAscent.toFloat())
    }
    if (applyTextAlpha) {
      // The alpha is set on the drawable itself, so it also applies to later draws of that
      // drawable.
      d.alpha = Color.alpha(paint.color)
    }
    d.draw(canvas)
    canvas.restore()
  }

  override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {

    val drawable = drawable
    val rect = drawable.bounds
    if (fm != null) {
      val pfm = paint.fontMetricsInt
      // center the line height around the paint's vertical center
      val paintFmHeight = pfm.bottom - pfm.top
      val drHeight = rect.bottom - rect.top
      val need = max(paintFmHeight, drHeight)
      val yCenter = pfm.top + paintFmHeight / 2
      // For example, a text height of 40 and a drawable height of 60 give need 60, so ascent and
      // descent lie 30 pixels above and below the center.
      fm.ascent = yCenter - need / 2
      fm.descent = yCenter + need / 2
      fm.top = fm.ascent
      fm.bottom = fm.descent
    }
    return rect.width() + startPadding + endPadding
  }
}
