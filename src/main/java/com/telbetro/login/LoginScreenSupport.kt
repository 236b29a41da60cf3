package com.telbetro.login

import android.text.Editable
import android.text.TextWatcher
import app.data.api.UserProfile
import e.a.login.LoginPresenter

/** A user counts as verified once one of the phones is verified, as Session.isIncomplete reads it. */
val UserProfile.isVerified: Boolean
    get() = hasPrimaryPhone

/** The base screen's Firebase Analytics instance, under the name the login screen logs through. */
val LoginScreen.eventLogger
    get() = analytics

/** Hands every edit of the e-mail field to the presenter and rechecks the form with the marks shown. */
class EmailTextWatcher(private val screen: LoginScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val presenter = screen.presenter as LoginPresenter? ?: return
        presenter.email = s?.toString()
        presenter.updateFormState(true)
    }
}

/** Hands every edit of the password field to the presenter and rechecks the form with the marks shown. */
class PasswordTextWatcher(private val screen: LoginScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val presenter = screen.presenter as LoginPresenter? ?: return
        presenter.password = s?.toString()
        presenter.updateFormState(true)
    }
}
