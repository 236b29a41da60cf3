package app.ui.divider

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telbetro.R

/**
 * Utility class used to make a [Dialog] show fully expanded
 */
internal class BottomSheetExpander(private val dialog: Dialog) : DialogInterface.OnShowListener {
    /**
     * Expanding on show makes the sheet open at full height instead of its peek height.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        // The dialog must be a BottomSheetDialog, or this cast throws.
        val bottomSheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // this forces the sheet to appear fully expanded
        BottomSheetBehavior.from(bottomSheet!!)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
