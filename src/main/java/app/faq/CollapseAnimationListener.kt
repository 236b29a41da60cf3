/*
 * Keeps clicks blocked while a row collapses, then gives the holder its collapsed look when the
 * animation ends: content hidden, divider shown, caret turned back 90 degrees and the selectable
 * background restored.
 */
package app.faq

import android.view.View
import android.view.animation.Animation
import app.base.ResourceIds
import app.util.ViewUtils

class CollapseAnimationListener(private val holder: FaqViewHolder) : Animation.AnimationListener {

  override fun onAnimationEnd(animation: Animation) {
    // Here true means the next click on the row runs the expand branch in FaqViewHolder.
    holder.expanded = true
    holder.animating = false
    ViewUtils.hide(holder.contentView)
    val divider = holder.itemView.findViewById<View>(ResourceIds.divider)
    ViewUtils.show(divider)
    holder.caretView.rotation = holder.caretView.rotation - 90
    holder.itemView.setBackgroundResource(holder.selectableBackground.resourceId)
  }

  override fun onAnimationRepeat(animation: Animation) {
    // Do nothing
  }

  override fun onAnimationStart(animation: Animation) {
    holder.animating = true
  }
}
