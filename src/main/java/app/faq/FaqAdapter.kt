/*
 * Shows FAQ items in a RecyclerView and keeps each item's collapsed flag in step with clicks on
 * its row. Every holder shares expandedPublisher and emits its position when clicked. The
 * subscription made in init flips isCollapsed on the item at that position. onBindViewHolder then
 * reads the flag back to draw the row collapsed or expanded.
 */
package app.faq

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.util.ViewUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class FaqAdapter : ListAdapter<FaqViewHolder.FaqItem, RecyclerView.ViewHolder>(FaqAdapter.DIFF_CALLBACK) {

  companion object {
    /**
     * Items with the same title count as the same entry; content equality uses the data class
     * equals, so it also compares isCollapsed.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<FaqViewHolder.FaqItem> =
        object : DiffUtil.ItemCallback<FaqViewHolder.FaqItem>() {
          override fun areContentsTheSame(oldItem: FaqViewHolder.FaqItem, newItem: FaqViewHolder.FaqItem): Boolean {
            return oldItem == newItem
          }

          override fun areItemsTheSame(oldItem: FaqViewHolder.FaqItem, newItem: FaqViewHolder.FaqItem): Boolean {
            return oldItem.title == newItem.title
          }
        }
  }

  val expandedPublisher = io.reactivex.subjects.PublishSubject.create<Int>()

  init {
    expandedPublisher.subscribe({
      val viewHolder = getItem(it)
      viewHolder?.let { item -> item.isCollapsed = !item.isCollapsed }
    }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as FaqViewHolder
    val item = getItem(position)
    // The holder's flag means "the next click expands", so a collapsed item sets it to true. Both
    // branches below match the end states that the animation listeners leave.
    holder.expanded = item.isCollapsed
    holder.titleView.text = item.title
    holder.contentView.text = item.content
    if (item.isCollapsed) {
      ViewUtils.hide(holder.contentView)
      holder.itemView.setBackgroundResource(holder.selectableBackground.resourceId)
      val divider = holder.itemView.findViewById<View>(ResourceIds.divider)
      ViewUtils.show(divider)
      holder.caretView.rotation = 0F
    } else {
      ViewUtils.show(holder.contentView)
      holder.itemView.setBackgroundColor(holder.defaultBackgroundColor)
      val divider = holder.itemView.findViewById<View>(ResourceIds.divider)
      ViewUtils.hide(divider)
      holder.caretView.rotation = 90F
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return FaqViewHolder(parent, expandedPublisher)
  }
}
