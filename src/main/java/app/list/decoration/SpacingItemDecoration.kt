/*
 * Adds spacing after each item: a horizontal orientation puts the spacing on the bottom, and any
 * other value puts it on the right.
 */
package app.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val orientation: Int, val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).a()

        // All four sides start at zero, so exactly one side carries the spacing.
        outRect.set(0, 0, 0, 0)
        if (orientation != RecyclerView.HORIZONTAL) {
            outRect.right = spacing
        } else {
            outRect.bottom = spacing
        }
    }

}
