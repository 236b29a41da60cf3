/*
 * Observer that switches the compare screen's chrome between normal and edit mode. It toggles the
 * delete-all button and the navigation button, sets the edit icon, and changes the content
 * container's bottom padding.
 */
package app.compare

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.telbetro.R
import com.telbetro.compare.CompareScreen
import com.telbetro.widgets.LoadingButton
import app.util.gone
import app.util.visible

/**
 * Displays or hides the bottom button for deleting entire compare list
 * depending on whether edit mode is on
 */
class CompareEditModeObserver(private val screen: CompareScreen) : Observer<Boolean> {

    /**
     * Null is handled like false, so edit mode is on only for an explicit true.
     */
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            //edit mode
            CompareScreen.findNavigationButton(screen)?.visibility = View.INVISIBLE
            // The navigation button above is made INVISIBLE rather than gone, so it keeps its
            // layout space while the delete-all button shows.
            screen.findViewById<LoadingButton>(ResourceIds.deleteAllCTA)
                .visible()
            screen.editMenuItem?.setIcon(R.drawable.compare_edit_mode)
            // The 50dp bottom padding is converted to pixels with the system display density; at
            // density 2.0 that is 100 px.
            screen.findViewById<ConstraintLayout>(ResourceIds.paddingContainer).setPadding(
                0,
                0,
                0,
                (50 * Resources.getSystem().displayMetrics.density).toInt()
            )
        } else {
            screen.findViewById<LoadingButton>(ResourceIds.deleteAllCTA)
                .gone()
            screen.editMenuItem?.setIcon(R.drawable.compare_edit_mode)
            CompareScreen.findNavigationButton(screen)?.visible()
            // Clears the padding added in edit mode.
            screen.findViewById<ConstraintLayout>(ResourceIds.paddingContainer).setPadding(
                0,
                0,
                0,
                0
            )
        }
    }
}
