/*
 * Grows a FAQ row by endHeight over the animation, endHeight being the amount added: start 180
 * with endHeight 120 gives 240 halfway and 300 at the end.
 */
package app.faq

import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(
    private val holder: FaqViewHolder,
    private val startHeight: Int,
    private val endHeight: Int
) : Animation() {

  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    // Added till we reach the end
    holder.itemView.layoutParams.height = startHeight + (endHeight * interpolatedTime).toInt()
    holder.itemView.requestLayout()
  }

  override fun willChangeBounds(): Boolean {
    return true
  }
}
