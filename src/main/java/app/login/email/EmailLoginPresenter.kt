/*
 * Presenter for email sign-in that holds the collaborators its helper classes reach through
 * internal fields: the sign-in use case, the session store, the error mapper, the split payment
 * repository and the user session manager. Its disposables collect work started by the sign-in
 * observer. Detaching clears that work and drops the view reference.
 */
package app.login.email

import app.auth2.SessionManager as SessionRepository
import app.booking2.DelegatingUseCase
import app.di2.ErrorMessageMapper
import app.di3.UserSessionManager
import app.mvp.presenter.BasePresenter
import e.a.x.split.SplitRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EmailLoginPresenter @Inject constructor(internal val signInUseCase: DelegatingUseCase,
    internal val authenticatorManager: SessionRepository,
    internal val netWorkErrorHandler: ErrorMessageMapper,
    internal val splitPaymentRepository: SplitRepository,
    internal val thirdPartyUserAuthenticator: UserSessionManager) :
    BasePresenter<EmailLoginView>() {

  internal val disposables = CompositeDisposable()

  /**
   * Cleared, not disposed, so requests made after the screen returns still run.
   */
  override fun detachView(boolean: Boolean) {
    disposables.clear()
    viewRef?.clear()
    viewRef = null
  }

}
