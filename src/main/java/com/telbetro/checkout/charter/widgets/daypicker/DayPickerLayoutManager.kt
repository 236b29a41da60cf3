/*
 * A horizontal layout manager for a day strip that keeps the item under the strip's centre
 * highlighted and reports which item sits there once scrolling stops. Colours are refreshed after
 * every layout pass and every horizontal scroll step through updateDayColors. When the scroll
 * state becomes idle, the child nearest the centre is found and its adapter position goes to the
 * ViewPositionListener.
 */
package com.telbetro.checkout.charter.widgets.daypicker

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telbetro.R

class DayPickerLayoutManager(context: Context, private val recyclerView: RecyclerView,
                             private val viewPositionListener: ViewPositionListener)
    : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    private val selectedColor = ContextCompat.getColor(recyclerView.context, R.color.colorGrayDark)
    private val unselectedColor = ContextCompat.getColor(recyclerView.context, R.color.signUpFont)

    /**
     * A child counts as selected when its centre lies within half its own width of the layout's
     * centre. For example, with width 1000 (centre 500) and a child 100 wide centred at 540, the
     * distance is 40 < 50, so it is selected. Only the day_item_number text is recoloured, and
     * children without it are skipped.
     */
    fun updateDayColors() {
        val centerX = width / 2f
        for (childIndex in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(childIndex)
            val childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val isSelected = Math.abs(centerX - childCenterX) < child.width / 2
            val color = if (isSelected) selectedColor else unselectedColor
            child.findViewById<TextView>(R.id.day_item_number)?.setTextColor(color)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        updateDayColors()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        // Only the idle state is handled, so intermediate drag and settling states report nothing.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            var closestPosition = -1
            val recyclerViewCenterUnLocked = (recyclerView.right - recyclerView.left) / 2
            val recyclerViewCenterLocked = recyclerView.left + recyclerViewCenterUnLocked

            // Starting from the recycler's width means any child nearer than that wins. With no
            // children, the listener receives -1.
            var smallestDistanceToCenter = recyclerView.width

            for (childIndex in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(childIndex)

                val childCenterLocked = (getDecoratedRight(child) - getDecoratedLeft(child)) / 2 + getDecoratedLeft(child)
                val distanceToCenter = Math.abs(childCenterLocked - recyclerViewCenterLocked)

                // Strict less-than keeps the first child found when two are equally distant.
                if (distanceToCenter < smallestDistanceToCenter) {
                    smallestDistanceToCenter = distanceToCenter
                    closestPosition = recyclerView.getChildLayoutPosition(child)
                }
            }

            viewPositionListener.onPositionSelected(closestPosition)
        }

    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The constructor fixes HORIZONTAL, so the other branch is reached only if the orientation
        // is changed later, and then no scrolling is consumed.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            val delta = super.scrollHorizontallyBy(dx, recycler, state)
            // Recolours after each scroll step so the highlight follows the centre during the
            // drag, not only when scrolling settles.
            updateDayColors()
            return delta
        }

        return 0
    }

    interface ViewPositionListener {
        fun onPositionSelected(position: Int)
    }
}
