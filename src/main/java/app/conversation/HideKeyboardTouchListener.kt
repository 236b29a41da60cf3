/*
 * Hides the soft keyboard whenever the attached view is touched.
 */
package app.conversation

import android.view.MotionEvent
import android.view.View
import app.util.ViewUtils
import com.telbetro.conversation.ConversationScreen

class HideKeyboardTouchListener(private val screen: ConversationScreen) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        ViewUtils.hideKeyboard(screen, v)
        // Returning false leaves the touch unconsumed, so the view still scrolls and clicks
        // normally.
        return false
    }

}
