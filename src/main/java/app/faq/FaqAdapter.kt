package app.faq

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.util.ViewUtils
import t0.z.e.i
import t0.z.e.u

class FaqAdapter : u<FaqViewHolder.FaqItem, RecyclerView.ViewHolder>(FaqAdapter.DIFF_CALLBACK) {

  companion object {
    /**
     * One check compares whole items, which includes isCollapsed. The other matches items by title
     * alone.
     */
    val DIFF_CALLBACK: i.e_2<FaqViewHolder.FaqItem> =
        object : i.e_2<FaqViewHolder.FaqItem>() {
          override fun a(oldItem: FaqViewHolder.FaqItem, newItem: FaqViewHolder.FaqItem): Boolean {
            return oldItem == newItem
          }

          override fun b(oldItem: FaqViewHolder.FaqItem, newItem: FaqViewHolder.FaqItem): Boolean {
            return oldItem.title == newItem.title
          }
        }
  }

  val expandedPublisher = x0.d.f0.b<Int>()

  init {
    // Flips the item at the published position in place. The list is not resubmitted, so the new
    // flag shows on the next bind.
    expandedPublisher.o({
      val viewHolder = getItem(it)
      viewHolder?.let { item -> item.isCollapsed = !item.isCollapsed }
    }, x0.d.c0.b.a.d, x0.d.c0.b.a.b, x0.d.c0.b.a.c)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as FaqViewHolder
    val item = getItem(position)
    // The holder's expanded flag means "next click expands", so it takes the same value as
    // isCollapsed.
    holder.expanded = item.isCollapsed
    holder.titleView.text = item.title
    holder.contentView.text = item.content
    // Rebinding restores the state the animation listeners leave: caret 0 with divider shown when
    // collapsed, caret 90 with divider hidden when open.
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
