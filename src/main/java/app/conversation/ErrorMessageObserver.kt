/*
 * Shows an ApiResult as error text in the conversation's input field, choosing the wording by
 * result type.
 */
package app.conversation

import androidx.lifecycle.Observer
import app.api.failure.ApiResult
import app.base.ResourceIds
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.conversation.ConversationScreen
import com.telbetro.widgets.typeface.AvenirEditText

class ErrorMessageObserver(val screen: ConversationScreen) : Observer<ApiResult> {

    override fun onChanged(errorResult: ApiResult?) {
        // Only ApiFailure uses server text. ServerError, UnknownError and null all get the same
        // default message.
        val message = when(errorResult) {

            is ApiResult.ApiFailure -> errorResult.message
            is ApiResult.NoConnection -> screen.getString(R.string.no_connection)
            else -> screen.getString(R.string.default_server_error_message)
        }
        ViewUtils.setErrorText(screen.findViewById<AvenirEditText>(ResourceIds.conversation_chat_text), message, screen.assets)
    }
}
