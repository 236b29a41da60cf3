/*
 * Handles the is-active flag or the failure produced when ChangeEmailPresenter checks the user on
 * attach.
 */
package app.email

import app.api.failure.ApiResult
import io.reactivex.functions.BiConsumer

class ResendEmailResultHandler(
    private val presenter: ChangeEmailPresenter,
    private val view: ChangeEmailView
) : BiConsumer<Boolean?, Throwable?> {
    override fun accept(user: Boolean?, error: Throwable?) {
        if (user != null && user) {
            // Only a true flag opens a dialog. An incomplete current session gives the active
            // dialog with the user id, and any other session gives the inactive dialog. A false or
            // null flag shows nothing.
            if (presenter.authenticatorManager.currentSession.isIncomplete()) {
                presenter.view?.showUserActiveDialog(presenter.userId)
            } else {
                presenter.view?.showUserInactiveDialog()
            }
        }
        if (error != null) {
            // Errors go to the view passed in at construction rather than presenter.view, so they
            // reach it even after the presenter has released its reference.
            when (val failure = presenter.failureHandler.toFailure(error)) {
                is ApiResult.ApiFailure -> {
                    view.showErrorMessage(failure.message)
                }
                is ApiResult.NoConnection -> {
                    view.showNoConnectionError()
                }
                is ApiResult.UnknownError, ApiResult.ServerError -> {
                    view.showTryAgainLaterError()
                }
            }
        }
    }
}
