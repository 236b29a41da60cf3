package com.telbetro.profile.settings

import app.auth.presenter.AuthPresenter
import app.auth2.SessionManager
import app.data.profile.PaymentMethod
import app.session.Session

/** The session store of the signed-in user. */
val AuthPresenter.userStore: SessionManager
    get() = authenticator

val SessionManager.user: Session?
    get() = currentSession

val Session.profile
    get() = user

/** The user repository the presenter was built with. */
val AuthPresenter.repository: PaymentMethod
    get() = apiProvider

/** Hands the delete-account outcome (the server's first message, or the error) to showError. */
fun AuthPresenter.onDeleteResult(result: Any?, error: Throwable?) = showError(result as String?, error)

/** The API the user repository calls. */
val app.data.mapper.TelbeTroRepository.telbeTroApi: com.telbetro.data.TelbeTroApi
    get() = api
