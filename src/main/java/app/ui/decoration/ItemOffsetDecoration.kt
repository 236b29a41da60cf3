/*
 * Adds a left inset of leftOffset pixels to RecyclerView items, optionally leaving the adapter's
 * first item without one.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(val leftOffset: Int, val skipFirstItem: Boolean = true) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

    // Returning early leaves outRect unchanged, so the item at adapter position 0 gets no added
    // left inset.
    if (skipFirstItem && parent.getChildAdapterPosition(view) == 0) {
      return
    } else {
      outRect.left = leftOffset
    }
  }
}
