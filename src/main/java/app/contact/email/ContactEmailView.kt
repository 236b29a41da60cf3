package app.contact.email

import app.data.api.UserProfile
import app.mvp.view.MvpView

interface ContactEmailView : MvpView {

    fun showLoading2()

    /** Loading shown on the screen and on its submit button. */
    fun showLoading()
    fun hideLoading()
    fun showSuccess()
    /**
     * attachView calls this with the session user's profile to prefill the form.
     */
    fun showContact(userProfile: UserProfile)
    fun showError(message: String)
}
