/*
 * Shrinks a FAQ row by endHeight over the animation, so endHeight is the amount removed: start 300
 * with endHeight 120 gives 240 halfway and 180 at the end.
 */
package app.faq

import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(
    private val holder: FaqViewHolder,
    private val startHeight: Int,
    private val endHeight: Int
) : Animation() {

  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    // Subtracted till we reach the end
    holder.itemView.layoutParams.height = (startHeight - endHeight * interpolatedTime).toInt()
    holder.itemView.requestLayout()
  }

  override fun willChangeBounds(): Boolean {
    return true
  }
}
