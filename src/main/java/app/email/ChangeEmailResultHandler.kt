/*
 * Consumes a user-or-error result for the change-email screen. A returned user is saved on the
 * screen, and an error is mapped to an ApiResult whose kind picks the text shown on the email
 * field.
 */
package app.email

import app.api.failure.ApiResult
import app.base.ResourceIds
import app.data.api.UserProfile
import com.google.android.material.textfield.TextInputEditText
import com.telbetro.R
import com.telbetro.confirm.email.ChangeEmailScreen
import io.reactivex.functions.BiConsumer
import ui.extensions.showError

class ChangeEmailResultHandler(private val screen: ChangeEmailScreen) : BiConsumer<UserProfile?, Throwable?> {
    override fun accept(user: UserProfile?, error: Throwable?) {
        // Both values are checked separately, so a call carrying a user and an error does both.
        if (user != null) {
            screen.saveUpdatedUser(user)
        }

        if (error != null) {
            // ApiFailure shows the message carried in the failure, NoConnection shows the
            // no-connection string, and ServerError and UnknownError share the try-again-later
            // string.
            when (val failure = screen.failureHandler.toFailure(error)) {
                is ApiResult.ApiFailure -> {
                    val changeEmail = screen.findViewById<TextInputEditText>(ResourceIds.changeEmail)
                    changeEmail.showError(failure.message, screen.assets, 0)
                }

                is ApiResult.NoConnection -> {
                    val changeEmail = screen.findViewById<TextInputEditText>(ResourceIds.changeEmail)
                    changeEmail.showError(screen.getString(R.string.no_connection), screen.assets, 0)
                }

                is ApiResult.ServerError, ApiResult.UnknownError -> {
                    val changeEmail = screen.findViewById<TextInputEditText>(ResourceIds.changeEmail)
                    changeEmail.showError(screen.getString(R.string.try_again_later), screen.assets, 0)
                }
            }
        }
    }
}
