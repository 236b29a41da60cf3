/*
 * Sets a row's expanded look when its expand animation starts: clicks blocked, default background,
 * divider hidden and caret turned 90 degrees; clicks are allowed again when it ends.
 */
package app.faq

import android.view.View
import android.view.animation.Animation
import app.base.ResourceIds
import app.util.ViewUtils

class ExpandAnimationListener(private val holder: FaqViewHolder) : Animation.AnimationListener {
  override fun onAnimationRepeat(animation: Animation) {
    // Do nothing
  }

  override fun onAnimationEnd(animation: Animation) {
    // False makes the next click on the row run the collapse branch.
    holder.expanded = false
    holder.animating = false
  }

  override fun onAnimationStart(animation: Animation) {
    holder.animating = true
    holder.itemView.setBackgroundColor(holder.defaultBackgroundColor)
    val divider: View = holder.itemView.findViewById(ResourceIds.divider)
    ViewUtils.hide(divider)
    holder.caretView.rotation = holder.caretView.rotation + 90
  }
}
