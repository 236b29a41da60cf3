/*
 * Defines the callbacks a recovery email presenter uses to show loading, success and error to its
 * view.
 */
package e.a.m.recovery.email

import app.mvp.view.MvpView

interface RecoveryEmailView : MvpView {
    fun showSuccessMessage(message: String)
    fun showErrorMessage(message: String)
    fun showLoading()
    fun hideLoading()
}
