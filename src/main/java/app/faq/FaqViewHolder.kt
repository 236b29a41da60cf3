/*
 * Inflates one FAQ row and animates it open or shut on click. The click handler chooses
 * ExpandAnimation or CollapseAnimation from expanded. The matching listener updates expanded and
 * the row's look when the animation ends, and animating blocks clicks in between. Each click also
 * sends the row's position to expandedPublisher, so the adapter's item keeps the new state.
 */
package app.faq

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.telbetro.R

class FaqViewHolder(parent: ViewGroup, expandedPublisher: io.reactivex.subjects.PublishSubject<Int>) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.faq_item_view_holder, parent, false)
) {

  data class FaqItem(val title: String, val content: String, var isCollapsed: Boolean = true)
  var expanded: Boolean = true
  var animating: Boolean = false
  val defaultBackgroundColor = androidx.core.content.ContextCompat.getColor(itemView.context, R.color.white)
  val selectableBackground = TypedValue()
  val titleView = itemView.findViewById<TextView>(R.id.displayName)
  val contentView = itemView.findViewById<TextView>(R.id.displayContent)
  val caretView = itemView.findViewById<ImageView>(R.id.caret)

  init {
    // The holder is not recyclable, so the fixed height its animations leave in layoutParams is
    // never carried over to another position.
    setIsRecyclable(false)
    itemView.setOnClickListener {
      if (!animating) {
        val expand: Animation
        if (expanded) {
          val currentHeight = itemView.height
          ViewUtils.show(contentView)
          // Measure the view as it AUTO height
          val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((itemView.parent as View).width, View.MeasureSpec.EXACTLY)
          val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
          itemView.measure(widthMeasureSpec, heightMeasureSpec)
          val fullHeight = itemView.measuredHeight
          // Pinning the height to its current value keeps the row from jumping to the measured
          // size before the animation starts.
          itemView.layoutParams.height = currentHeight
          // Create an animation that gradients
          // between current height and
          // full height
          expand = ExpandAnimation(this, currentHeight, fullHeight - currentHeight)
          expand.setAnimationListener(ExpandAnimationListener(this))
          // The duration is one millisecond per pixel, so growing from 180 to a full height of 300
          // takes 120 ms. Negative values become 1 because setDuration rejects them.
          val duration = (fullHeight - currentHeight).toLong()
          expand.setDuration(if (duration >= 0) duration else 1.toLong())
          itemView.startAnimation(expand)

        } else {
          val currentHeight = itemView.measuredHeight
          // This works out to contentView.height, the amount CollapseAnimation removes: a measured
          // height of 300 with content 120 shrinks to 180 over 120 ms.
          val endHeight = currentHeight - (currentHeight - contentView.height)
          // Shrink the view by the content height; the listener then hides
          // the content, shows the divider and turns the caret back
          expand = CollapseAnimation(this, currentHeight, endHeight)
          expand.setAnimationListener(CollapseAnimationListener(this))
          val duration = endHeight.toLong()
          expand.setDuration(if (duration >= 0) duration else 1.toLong())
          itemView.startAnimation(expand)
        }

        expandedPublisher.onNext(adapterPosition)
      }
    }
    itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, selectableBackground, true)
  }
}
