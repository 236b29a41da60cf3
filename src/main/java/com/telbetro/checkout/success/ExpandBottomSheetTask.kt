/*
 * A Runnable that expands the given bottom sheet when it runs, so the expansion can be posted with
 * a delay.
 */
package com.telbetro.checkout.success

import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandBottomSheetTask (
    val behavior: BottomSheetBehavior<*>
): Runnable {
    override fun run() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

}
