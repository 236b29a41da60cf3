/*
 * Dispatches a success-screen tap by its fixed click code, either rebinding the two prompt buttons
 * with new listeners and texts or closing the screen; unknown codes are ignored.
 */
package com.telbetro.checkout.success

import android.view.View

class ActionClickListener (
    val click: Int,
    val screen: SuccessReservationScreen

    ) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0: close button, 1: rate button, 2: continue button
        when (click) {
            0 -> SuccessReservationScreen.bindFeedbackPrompt(screen)
            1 -> {
                SuccessReservationScreen.bindRateInvitePrompt(screen)
            }
            2 -> screen.finish()
        }
    }
}
