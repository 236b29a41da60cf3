/*
 * Closes the feedback screen by calling finish on it when the attached view is clicked.
 */
package feedback.viewmodel

import android.view.View
import com.telbetro.feedback.SendFeedbackScreen

internal class CloseFeedbackClickListener(private val screen: SendFeedbackScreen) :
    View.OnClickListener {
    override fun onClick(view: View) {
        screen.finish()
    }
}
