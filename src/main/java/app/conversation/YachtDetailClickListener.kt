/*
 * Handles taps on the yacht card: it opens broker options for a confirmed reservation, or
 * otherwise the yacht detail.
 */
package app.conversation

import android.view.View
import com.telbetro.conversation.ConversationScreen

class YachtDetailClickListener(private val observer: ConversationStateObserver): View.OnClickListener {

    override fun onClick(v: View) {
        val uiModel = observer.screen.viewModel.uiModelLive.value
        // Confirmation is read from the view model at click time, not from the model that bound
        // the card.
        if (observer.screen.viewModel.reservationIsConfirmed) {
            BrokerOptionsDialog().show(observer.screen.supportFragmentManager, "rtag")
        } else {
            // With no model yet, or no yacht slug, the tap does nothing.
            if (uiModel != null) {
                uiModel.yachtSlug?.let {
                    ConversationScreen.openYachtDetail(observer.screen, it)
                }
            }
        }
    }
}
