package app.conversations.ui

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R

class SwipeToDeleteCallback(
    private val fragment: ConversationListFragment,
    dragDirs: Int,
    swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * Rows cannot be reordered, so a move is never accepted.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        val height = itemView.bottom - itemView.top
        itemView.background.apply {
            val context = itemView.context
            // Draw the red delete background
            ColorDrawable(itemView.resources.getColor(R.color.colorRed, context.theme)).apply {
                // The right edge follows the swipe offset. dX is negative for a left swipe.
                setBounds(itemView.left, itemView.top, itemView.right + dX.toInt(), itemView.bottom)
                draw(c)
            }
            // Calculate position of delete icon
            val drawable = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_trash_can,
                context.theme
            )
            drawable?.run {
                setTint(context.resources.getColor(R.color.white, context.theme))
                // Centres the icon vertically and indents it by half that gap. A 72 px row with a
                // 24 px icon gives a gap of 24 below the row's top and an indent of 12.
                val iconTop = (itemView.height - intrinsicHeight) / 2
                val width = iconTop / 2
                val left = (itemView.left + width)
                val right = left + intrinsicWidth
                val top = itemView.top + iconTop
                val left1 = itemView.left + width
                val bottom = top + intrinsicHeight
                setBounds(left1, top, right, bottom)
                draw(c)
            }
        }
        // Called after the background is painted, so the translated row is drawn over it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * The fragment maps this position to a key and runs the delete.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Emit the swiped position so the conversation gets deleted
        fragment.adapter.deleteConversationPosition.onNext(viewHolder.absoluteAdapterPosition)
    }
}
