package app.auth.presenter

import app.mvp.view.MvpView

/**
 * Contract for account confirmation views: cancel, apply, input changes and dismissal.
 */
interface BaseAccountView : MvpView {

    /** This view as the presenter's MvpView. */
    fun getMvpView(): app.mvp.view.MvpView

    fun onCancel()
    fun onApply()
    fun onInputChanged(input: String)
    fun dismiss()
}
