/*
 * Renders each new conversation UI model onto the conversation screen. It sets the header, yacht
 * card, status label, image, message list and menu item visibility. It rebinds the yacht card's
 * click listener on every change. After a short delay it posts a runnable that clears the input
 * and scrolls to the newest message.
 */
package app.conversation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.bumptech.glide.Glide
import com.telbetro.conversation.ConversationScreen
import com.telbetro.widgets.typeface.AvenirEditText

class ConversationStateObserver(val screen: ConversationScreen) : Observer<ConversationViewModel.UiModel> {

    override fun onChanged(conversationUiModel: ConversationViewModel.UiModel) {
        // get the location string from the intent, or else from the yacht data
        val yachtLocationString = screen.intent.getStringExtra("yacht_location") ?: conversationUiModel.yacht?.location?.city
        // The options menu is rebuilt so that menu state reflects the new model.
        screen.invalidateOptionsMenu()
        screen.findViewById<TextView>(ResourceIds.conversation_screen_name).text = conversationUiModel.recipientName
        val yachtDetailView = screen.findViewById<View>(ResourceIds.yachtDetailView)
        yachtDetailView.findViewById<TextView>(ResourceIds.conversation_screen_yacht_name).text = conversationUiModel.yacht?.name
        // For example, yacht id 42 with location "Athens" shows "ID: 42 | Athens".
        yachtDetailView.findViewById<TextView>(ResourceIds.conversation_screen_yacht_id).text = "ID: ${conversationUiModel.yacht?.id} | $yachtLocationString"
        val statusText = yachtDetailView.findViewById<TextView>(ResourceIds.conversation_screen_status)
        ReservationUiModel.bindStatus(screen, statusText, conversationUiModel.reservationStatus, conversationUiModel.reservationIsConfirmed, conversationUiModel.reservationPaymentCurrencyType)
        // A new listener is attached on each update. It reads the view model when clicked rather
        // than this snapshot.
        yachtDetailView.setOnClickListener(YachtDetailClickListener(this))
        Glide.with(screen)
                .load(conversationUiModel.yacht?.imageUrl)
                .into(yachtDetailView.findViewById<ImageView>(ResourceIds.conversation_screen_yacht_image))
        // The adapter diffs the new list against the shown one.
        screen.adapter.submitList(conversationUiModel.messages)
        // Until the menu has been created, menuItem is null and this step is skipped.
        screen.menuItem?.apply {
            //Hide the menu item if there is no yacht slug
            if (conversationUiModel.yachtSlug != null) {
                isVisible = true
            } else {
                isVisible = false
            }
        }
        // The 300 ms delay lets the submitted list settle before the runnable scrolls to its end.
        screen.findViewById<AvenirEditText>(ResourceIds.conversation_chat_text).postDelayed(ScrollToBottomRunnable(this), 300)
    }

}
