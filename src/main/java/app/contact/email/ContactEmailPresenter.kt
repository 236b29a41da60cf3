/*
 * Presenter for the contact-by-email form. On attach it fills the view with the current session's
 * user profile, if there is one, and on a non-retained detach it clears the upload task's pending
 * subscriptions.
 */
package app.contact.email

import app.auth2.SessionManager as AuthenticatorManager
import app.di2.ErrorMessageMapper
import app.data.upload.UploadTask
import app.mvp.presenter.BasePresenter

class ContactEmailPresenter(
    val contactUseCase: UploadTask,
    val netWorkErrorHandler: ErrorMessageMapper,
    val authenticatorManager: AuthenticatorManager
) : BasePresenter<ContactEmailView>() {

    override fun attachView(view: ContactEmailView) {
        super.attachView(view)
        authenticatorManager.currentSession?.user?.let {
            view.showContact(it)
        }
    }

   override fun detachView(retained: Boolean) {
        viewRef?.clear()
        viewRef=null
        if(!retained) contactUseCase.disposables.clear()
    }
}
