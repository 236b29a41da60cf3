package app.auth.presenter

import app.mvp.view.MvpView

/**
 * Contract for account confirmation views: cancel, apply, input changes and dismissal.
 */
interface BaseAccountView : MvpView {
    fun onCancel()
    fun onApply()
    fun onInputChanged(input: String)
    fun dismiss()
}
