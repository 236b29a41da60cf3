/*
 * Observer that takes each new yacht list, updates the count label, and submits the list to the
 * screen's adapter. It switches between the content and empty-state groups and enables or disables
 * the edit menu item to match.
 */
package app.compare

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.telbetro.R
import com.telbetro.compare.CompareScreen
import app.util.gone
import app.util.visible

class CompareListObserver(private val screen: CompareScreen) : Observer<List<ViewComparableYacht>> {

    /**
     * A null list is ignored, leaving the screen unchanged.
     */
    override fun onChanged(t: List<ViewComparableYacht>?) {
        t?.let {
            val quantityCell: TextView =
                screen.findViewById(ResourceIds.compareQuantity)
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            quantityCell.text = screen.resources.getQuantityString(
                R.plurals.compare_screen_yacht_quantity,
                t.count(),
                t.count()
            )
            // submitList diffs in the background, so the cells may update after the visibility
            // changes below.
            screen.adapter.submitList(t)
            if (t.isEmpty()) {
                // With an empty list, the edit item stays in the menu but is made transparent and
                // disabled. The safe calls skip this when editMenuItem is null.
                screen.editMenuItem?.icon?.alpha = 0
                screen.editMenuItem?.isEnabled = false
                screen.findViewById<Group>(ResourceIds.contentGroup)
                    .gone()
                screen.findViewById<Group>(ResourceIds.emptyGroup)
                    .visible()
            } else {
                screen.editMenuItem?.icon?.alpha = 255
                screen.editMenuItem?.isEnabled =true

                screen.findViewById<Group>(ResourceIds.contentGroup)
                    .visible()
                screen.findViewById<Group>(ResourceIds.emptyGroup)
                    .gone()
            }

        }
    }
}
