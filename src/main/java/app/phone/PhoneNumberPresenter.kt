/*
 * Calls onViewAttached on the first attach only. The flag is set afterwards, so any later attach
 * to this instance does not repeat the call.
 */
package app.phone

import app.mvp.presenter.BasePresenter

class PhoneNumberPresenter : BasePresenter<PhoneNumberView>() {
    private var viewInitialized = false

    override fun attachView(view: PhoneNumberView) {
        super.attachView(view)
        if (!viewInitialized) {
            this.view?.onViewAttached()
            viewInitialized = true
        }
    }
}
