/*
 * Declares what the change-email screen shows: messages, dialogs for an active or inactive user,
 * errors given as a mapped ApiResult or as text, and the steps that open phone confirmation or
 * finish.
 */
package app.email

import app.api.failure.ApiResult
import app.mvp.view.MvpView

interface ChangeEmailView : MvpView {
    fun showMessage(message: String)
    fun showUserActiveDialog(userId: Long)
    fun showUserInactiveDialog()
    fun showError(error: ApiResult)
    fun showErrorMessage(message: String)
    fun showNoConnectionError()
    fun showTryAgainLaterError()

    // The screen's own names for the same outcomes.
    fun showInfoMessage(message: String)
    fun showUnknownError()
    fun openConfirmPhoneScreen(userId: Long)
    fun completeWithResult()
    fun showFailure(failure: ApiResult)
    /**
     * This overload of showError takes ready text, while the other takes a mapped ApiResult.
     */
    fun showError(errorMessage: String)
}
