/*
 * ItemTouchHelper callback that lets rows be swiped left and reports the swiped adapter position
 * to a SwipeListener. Setting swipeEnabled to false turns swiping off, and PaymentMethodAdapter's
 * add row never moves. While a row slides, the callback paints a background over the uncovered
 * right-hand strip and draws an icon near the right edge. When a swipe is cancelled, it erases
 * that strip instead.
 */
package app.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.payment.methods.list.PaymentMethodAdapter
import com.telbetro.R
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper

class SwipeToDeleteCallback(context: Context,
                            private val swipeListener: SwipeListener) : ItemTouchHelper.Callback() {

    interface SwipeListener {
        fun onItemSwiped(position: Int)
    }

    var swipeEnabled: Boolean = true

    /**
     * If the drawable is missing, deleteIcon is null, the sizes below fall back to zero, and
     * drawing skips the icon.
     */
    private val deleteIcon: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.compare_edit_mode, context.theme)
    private val background = ColorDrawable(context.resources.getColor(R.color.colorRed, context.theme))

    private val iconWidth: Int = deleteIcon?.intrinsicWidth ?: 0
    private val iconHeight: Int = deleteIcon?.intrinsicHeight ?: 0

    /**
     * CLEAR mode erases whatever pixels it covers, which wipes the leftover background strip.
     */
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!swipeEnabled) {
            return 0
        }
        if (viewHolder is PaymentMethodAdapter.PaymentMethodAddViewHolder) {
            return 0
        }
        // 4: swipe to the left only
        return ItemTouchHelper.Callback.makeMovementFlags(4, 4)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
                             actionState: Int, isCurrentlyActive: Boolean) {

        // A cancelled swipe shows as a zero offset once the finger is up.
        val isCanceled = dX == 0f && !isCurrentlyActive
        val itemView = viewHolder.itemView

        if (isCanceled) {
            c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), clearPaint)
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // The icon gets equal space above and to its right. For example, a 120px row with a 48px
        // icon gives padding 36, so the icon spans 36 to 84 from the row's top.
        val padding = (itemView.height - iconHeight) / 2
        val top = itemView.top + padding
        val bottom = top + iconHeight
        val left = itemView.right - padding - iconWidth
        val right = itemView.right - padding

        deleteIcon?.setBounds(left, top, right, bottom)

        // A left swipe makes dX negative, so the strip runs from right+dX to the right edge.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)

        background.draw(c)
        deleteIcon?.draw(c)

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        swipeListener.onItemSwiped(position)
    }

}
