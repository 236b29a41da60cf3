/*
 * Snaps a horizontal list so that the child whose decorated start is nearest the start padding
 * edge lines up with that edge. findSnapView picks that child, calculateDistanceToFinalSnap gives
 * the pixel offset to it, and the smooth scroller from createScroller animates that offset. A
 * fling's travel is capped by calculateScrollDistance at half the visible width each way. The
 * Scroller and context exist only while attached; the OrientationHelper is built from the first
 * layout manager seen and kept afterwards.
 */
package app.home.reviews

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CenterSnapHelper : SnapHelper() {
  private var scroller: Scroller? = null

  private var helper: OrientationHelper? = null
  private var context: Context? = null
  private var halfSpace = 0

  override fun attachToRecyclerView(recyclerView: RecyclerView?) {
    if (recyclerView != null) {
      context = recyclerView.context
      scroller = Scroller(context, DecelerateInterpolator())
    } else {
      scroller = null
      context = null
    }

    super.attachToRecyclerView(recyclerView)
  }

  /**
   * Only the x distance is set; y stays 0, so snapping never moves vertically.
   */
  override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
    val retVal = IntArray(2)
    if (helper == null) {
      helper = OrientationHelper.createHorizontalHelper(layoutManager)
    }

    val helper = helper!!
    retVal[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
    return retVal
  }

  override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
    val retVal = IntArray(2)
    // Until findSnapView or calculateDistanceToFinalSnap has created the helper, this returns {0,
    // 0}. Example: 1000 px between paddings gives halfSpace 500, so the fling's final x is clamped
    // to -500..500 and its final y to 0; halfSpace is computed once and then kept.
    helper?.also { helper ->
      if (halfSpace == 0)
        halfSpace = (helper.endAfterPadding - helper.startAfterPadding) / 2

      scroller?.fling(0, 0, velocityX, velocityY, -halfSpace, halfSpace, 0, 0)
      retVal[0] = scroller?.finalX ?: 0
      retVal[1] = scroller?.finalY ?: 0
    }
    return retVal
  }

  /**
   * Gives null when not attached or when the layout manager cannot supply scroll vectors.
   */
  override fun createScroller(r: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
    return when(r) {
      is RecyclerView.SmoothScroller.ScrollVectorProvider -> context?.let { context ->
        object : LinearSmoothScroller(context) {
          override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
            val snapDistances = this@CenterSnapHelper.calculateDistanceToFinalSnap(r, targetView)

            val dx = snapDistances[0]
            val dy = snapDistances[1]
            val time = max(1, min(1000, calculateTimeForDeceleration(abs(dx))))


            action.update(dx, dy, time, mDecelerateInterpolator)
          }

          // At 480 dpi this is 100/480, about 0.21 ms per pixel of scrolling.
          override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
              100f / displayMetrics.densityDpi
        }
      }
      else -> null
    }
  }

  override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
    if (helper == null) {
      helper = OrientationHelper.createHorizontalHelper(layoutManager)
    }

    var closestChild: View? = null
    val center = helper!!.startAfterPadding
    var absClosest = Integer.MAX_VALUE

    val childCount = layoutManager.childCount
    if (childCount == 0)
      return null

    // Example: children starting at -120 and 300 with start padding 0 give distances 120 and 300,
    // so the first is chosen; on a tie the earlier child is kept.
    for (i in 0 until childCount) {
      val child = layoutManager.getChildAt(i)
      val childCenter = child?.let { helper!!.getDecoratedStart(it) }
      val absDistance = abs(childCenter!! - center)

      if (absDistance < absClosest) {
        absClosest = absDistance
        closestChild = child
      }
    }

    return closestChild
  }

  // No target position from a fling: the scroll settles and the view found above is snapped to.
  override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int =
      RecyclerView.NO_POSITION
}
