package com.telbetro.account

import account.di.AccountEditPresenter
import account.di.UpdateAccountFormValidator
import app.auth2.SessionManager
import e.a.x.account.UpdateAccountUseCase
import app.data.api.UserProfile
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** The session store the presenter was built with. */
val AccountEditPresenter.sessionRepository: SessionManager
    get() = authenticatorManager

val SessionManager.session
    get() = currentSession

/** The form state holding the edited user. */
val AccountEditPresenter.userForm: UpdateAccountFormValidator
    get() = updateAccountFormValidator

/** The user built from the form's pending changes, null until the form has any. */
val UpdateAccountFormValidator.user
    get() = pendingUser

val AccountEditPresenter.disposables: CompositeDisposable
    get() = compositeDisposable

fun UpdateAccountUseCase.execute(userId: Long, user: e.a.x.account.UpdateAccountUser): Single<UserProfile> =
    updateAccount(userId, user)
