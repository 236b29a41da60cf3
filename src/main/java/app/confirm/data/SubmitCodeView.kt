/*
 * Display callbacks that the code presenter's observers drive after verifying or resending a code.
 */
package app.confirm.data

import app.mvp.view.MvpView

interface SubmitCodeView : MvpView {

    fun showSuccess(successMessage:String)
    fun showError(errorMessage:String)
    fun showNetworkError(errorMessage:String)
    fun showLoading()
    fun hideLoading()
    fun navigateAfterVerify()
}
