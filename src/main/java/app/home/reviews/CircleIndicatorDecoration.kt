/*
 * Draws a page indicator of filled dots beneath the items of a RecyclerView. getItemOffsets
 * reserves bottomMargin pixels under every item. onDrawOver then paints one inactive dot per
 * adapter item, centered in that band, and repaints the dot of the current position in the active
 * color. The current position is the first completely visible item, or the first visible one when
 * none is completely shown.
 */
package app.home.reviews

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CircleIndicatorDecoration(
    dotRadius: Int,
    dotSpacing: Int,
    private val bottomMargin: Int,
    inactiveColor: Int,
    activeColor: Int
) : RecyclerView.ItemDecoration() {
  private val inactivePaint: Paint
  private val activePaint: Paint
  private val dotRadius: Int
  private val dotSpacing: Int

  init {
    val displayMetrics = Resources.getSystem().displayMetrics

    this.inactivePaint = Paint().apply {
      strokeCap = Paint.Cap.ROUND
      strokeWidth = 1 * displayMetrics.density
      style = Paint.Style.FILL
      isAntiAlias = true
      color = inactiveColor
    }

    this.activePaint = Paint().apply {
      strokeCap = Paint.Cap.ROUND
      strokeWidth = 1 * displayMetrics.density
      style = Paint.Style.FILL
      isAntiAlias = true
      color = activeColor
    }

    this.dotRadius = dotRadius
    this.dotSpacing = dotSpacing
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
    outRect.set(0, 0, 0, 0)
    outRect.bottom = bottomMargin
  }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val adapter = parent.adapter
    adapter ?: return

    val itemCount = adapter.itemCount
    // Example: 3 items, radius 4 and spacing 8 give 24 + 16 = 40 px; in a 200 px wide list the row
    // starts at 80, with dot centers at 84, 100 and 116.
    val totalLength = (dotRadius * 2 * itemCount).toFloat()
    val paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing
    val indicatorTotalWidth = totalLength + paddingBetweenItems
    val indicatorStartX = (parent.width - indicatorTotalWidth) / 2.0f
    // The dots sit halfway down the bottom band reserved by getItemOffsets.
    val indicatorPosY = parent.height - bottomMargin / 2.0f

    var itemX = indicatorStartX + dotRadius
    for (i in 0 until itemCount) { // Draw the dots
      canvas.drawCircle(itemX, indicatorPosY, dotRadius.toFloat(), inactivePaint)
      itemX += dotRadius * 2 + dotSpacing
    }

    // Layout managers other than these two get only the inactive dots.
    val itemPosition: Int = when (val layoutManager = parent.layoutManager) {
      is GridLayoutManager -> {
        var atPos = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (atPos == RecyclerView.NO_POSITION)
          atPos = layoutManager.findFirstVisibleItemPosition()
        atPos
      }
      is LinearLayoutManager -> {
        var atPos = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (atPos == RecyclerView.NO_POSITION)
          atPos = layoutManager.findFirstVisibleItemPosition()
        atPos
      }
      else -> return
    }

    if (itemPosition == RecyclerView.NO_POSITION) {
      return
    }

    val activeChild = parent.layoutManager?.findViewByPosition(itemPosition)
    if (activeChild != null) {
      // Position 2 in the example above gives 80 + 4 + 32 = 116, the third dot's center.
      val activeDotXAdjustment = itemPosition * (dotRadius * 2 + dotSpacing)
      canvas.drawCircle(indicatorStartX + dotRadius + activeDotXAdjustment, indicatorPosY,
          dotRadius.toFloat() , activePaint)
    }
  }
}
